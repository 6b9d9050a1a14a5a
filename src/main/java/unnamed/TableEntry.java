/*
 * Stores four short arguments in int fields; widening keeps the sign, so negative shorts stay
 * negative.
 */
package unnamed;

public class TableEntry {
	public int first;
	public int fourth;
	public int second;
	public int third;
	public TableEntry(short first, short second, short third, short fourth) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}
}
