package unnamed;

public class RecordEntry {
	public int descriptorIndex;
	public int index;
	public int length;
	public int nameIndex;
	public int startPc;
	public RecordEntry(short value, short value2, short value3, short value4, short value5) {
	}
}
