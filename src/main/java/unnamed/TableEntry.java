package unnamed;

public class TableEntry {
	public int first;
	public int fourth;
	public int second;
	public int third;
	public TableEntry(short value, short value2, short value3, short value4) {
	}
}
