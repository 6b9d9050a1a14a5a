package unnamed;

/**
 * Holds attributes plus name and descriptor indexes, which the two getters resolve to strings
 * through the Context passed in.
 */
public abstract class ProgramMember extends Block implements Member {
	public int attributeCount;
	public Attribute[] attributes;
	public int nameIndex;
	public int descriptorIndex;

	public final String getName(Context context) {
		return context.getString(nameIndex);
	}

	public final String getDescriptor(Context context) {
		return context.getString(descriptorIndex);
	}
}
