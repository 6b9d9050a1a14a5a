/*
 * Parses every .java file under src/ into a UnitCompiler and keeps all the units in one list that
 * the loader searches, so a source can use classes declared in any other. A parse error is
 * appended to the Form and the remaining files are still parsed, but then nothing is compiled.
 * Otherwise each unit is compiled in turn, stopping at the first compile error, and its classes
 * are stored under build/compiled/. Any other exception fails the build with a CompileError line.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import org.codehaus.janino.DebuggingInformation;
import org.codehaus.janino.Descriptor;
import org.codehaus.janino.IClass;
import org.codehaus.janino.IClassLoader;
import org.codehaus.janino.Parser;
import org.codehaus.janino.Scanner;
import org.codehaus.janino.UnitCompiler;
import org.codehaus.janino.util.ClassFile;
import org.codehaus.janino.util.LocatedException;

import sdk.SDK;

/**
 * The compile stage: compiles every source under the project's src/ together, against the
 * MIDP/CLDC API, into build/compiled/.
 */
public final class CompilerScreen extends BuildStage
{
    public CompilerScreen(SDK sdk)
    {
        // Once build succeeds, the SDK is autorun in PREVERIFY.
        super(sdk, sdk.PREVERIFY);
    }

    /**
     * Returns true when every source compiled and its classes were written.
     */
    final boolean build()
    {
        String src = sdk.projectFolder + "/src/";
        try
        {
            // Chooses ALL or NONE debugging information for every compiled class.
            boolean debug = properties(sdk).debugEnabled;
            Vector paths = files(src, ".java");
            // An empty src/ folder reaches the catch below and is reported as a CompileError.
            if (paths.isEmpty()) throw new IOException("No sources in " + src);

            final Vector units = new Vector();
            // Finds the classes of the sources that are compiled together, before the API.
            IClassLoader loader = new IClassLoader(new ResourceClassLoader("", null)) {
                { postConstruct(); }

                protected IClass findIClass(String descriptor) {
                    String className = Descriptor.toClassName(descriptor);
                    // Units are searched in path order, so the first unit that declares the class
                    // wins.
                    for (int i = 0; i < units.size(); i++) {
                        IClass found = ((UnitCompiler) units.elementAt(i)).findClass(className);
                        if (found != null) {
                            defineIClass(found);
                            return found;
                        }
                    }
                    return null;
                }
            };

            boolean failed = false;
            FileHandle file = FileAccess.newInstance();
            for (int i = 0; i < paths.size(); i++)
            {
                String path = (String) paths.elementAt(i);
                file.open(path, file.readMode);
                InputStream is = file.openInputStream();
                try
                {
                    // The Scanner names the source relative to src/: src/a/B.java becomes
                    // a/B.java, the name that the Compiling line shows.
                    units.addElement(new UnitCompiler(new Parser(new Scanner(path.substring(src.length()),
                            new InputStreamReader(is, sdk.encoding))).parseCompilationUnit(), loader));
                }
                catch (LocatedException lex)
                {
                    append(lex.getMessage() + "\n");
                    failed = true;
                }
                is.close();
                file.close();
            }

            FileOutputHandler output = new FileOutputHandler(sdk.projectFolder + "/", false);
            // Checking failed on each pass stops at the first error: with three units and an error
            // in the second, the third is not compiled.
            for (int i = 0; i < units.size() && !failed; i++)
            {
                UnitCompiler unit = (UnitCompiler) units.elementAt(i);
                append("Compiling " + unit.compilationUnit.optionalFileName + "\n");
                try
                {
                    ClassFile[] classes = unit.compileUnit(debug ? DebuggingInformation.ALL : DebuggingInformation.NONE);
                    // A class named a.b.C is stored as build/compiled/a/b/C.class.
                    for (int k = 0; k < classes.length; k++)
                        classes[k].store(output.open(new FileEntry("build/compiled/" + classes[k].getThisClassName().replace('.', '/') + ".class", false)));
                }
                catch (LocatedException lex)
                {
                    append(lex.getMessage() + "\n");
                    failed = true;
                }
            }
            output.close();
            return !failed;
        }
        catch (Exception ex)
        {
            // Returning false makes run report the Form through sdk.buildFailed.
            append("CompileError: " + ex.getMessage() + "\n");
            return false;
        }
    }
}
