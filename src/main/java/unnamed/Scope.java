package unnamed;

public interface Scope extends Context2 {
}
