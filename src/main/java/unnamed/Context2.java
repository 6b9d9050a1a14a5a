package unnamed;

public interface Context2 extends BlockBody {
	default void setParentList(NodeList node) {
	}
}
