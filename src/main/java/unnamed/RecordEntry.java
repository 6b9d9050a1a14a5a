/*
 * Stores five short arguments in int fields; widening keeps the sign, so a negative short such as
 * -1 stays -1.
 */
package unnamed;

public class RecordEntry {
	public int descriptorIndex;
	public int index;
	public int length;
	public int nameIndex;
	public int startPc;
	public RecordEntry(short startPc, short length, short nameIndex, short descriptorIndex, short index) {
		this.startPc = startPc;
		this.length = length;
		this.nameIndex = nameIndex;
		this.descriptorIndex = descriptorIndex;
		this.index = index;
	}
}
