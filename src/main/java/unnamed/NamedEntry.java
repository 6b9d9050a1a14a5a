/*
 * Binding that adds a fixed public name to the source it passes up.
 */
package unnamed;

public final class NamedEntry extends Binding {

    public final String name;

    public NamedEntry(Source source, String name) {
        super(source);
        this.name = name;
    }

}
