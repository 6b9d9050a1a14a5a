package unnamed;

import org.codehaus.janino.IClass;

/**
 * A place that class files are found in.
 */
public interface ClassSource {
	IClass findClassFile(String className);
}
