/*
 * Turns the compiled classes of the SDK's current project into preverified classes using the
 * ProGuard class-file library. build reads every .class file under build/compiled into the program
 * pool. It then loads, from bundled /api/ resources into the library pool, each API class the
 * program classes mention, together with that class's supertypes. With both pools filled, it links
 * hierarchies and references, inlines subroutines, computes stack maps and writes each class under
 * build/preverified. Any failure is reported through append and makes build return false; the two
 * pools are fields shared by all three methods.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import proguard.classfile.ClassPool;
import proguard.classfile.Clazz;
import proguard.classfile.LibraryClass;
import proguard.classfile.ProgramClass;
import proguard.classfile.attribute.visitor.AllAttributeVisitor;
import proguard.classfile.constant.ClassConstant;
import proguard.classfile.constant.Utf8Constant;
import proguard.classfile.io.LibraryClassReader;
import proguard.classfile.io.ProgramClassReader;
import proguard.classfile.io.ProgramClassWriter;
import proguard.classfile.util.ClassReferenceInitializer;
import proguard.classfile.util.ClassSuperHierarchyInitializer;
import proguard.classfile.visitor.AllMethodVisitor;
import proguard.preverify.CodePreverifier;
import proguard.preverify.CodeSubroutineInliner;

import sdk.SDK;

/**
 * The preverify stage: inlines the subroutines of the compiled classes and gives each method the
 * CLDC StackMap attribute, into build/preverified/.
 */
public final class PreverifyScreen extends BuildStage
{
    /**
     * The program pool holds the classes read from build/compiled, and the library pool holds API
     * classes loaded from resources; loadLibraryClass checks both so no name is loaded twice.
     */
    private final ClassPool programClasses = new ClassPool();
    private final ClassPool libraryClasses = new ClassPool();

    public PreverifyScreen(SDK sdk)
    {
        super(sdk, sdk.JAR);
    }

    /**
     * Loads an API class and, in turn, its superclass and interfaces as library classes; a name
     * that the API does not hold is left to the program classes.
     */
    private void loadLibraryClass(String name) throws IOException
    {
        // Array names, which start with '[', are never loaded. Names already in either pool are
        // skipped, which also ends the recursion when two classes share a supertype.
        if (name.startsWith("[") || programClasses.getClass(name) != null || libraryClasses.getClass(name) != null)
            return;
        InputStream is = getClass().getResourceAsStream("/api/" + name + ".clazz");
        // A name with no bundled resource is silently ignored; if it was a needed superclass, the
        // check in build reports it later.
        if (is == null)
            return;
        LibraryClass library = new LibraryClass();
        library.accept(new LibraryClassReader(new DataInputStream(is), false, false));
        is.close();
        libraryClasses.addClass(library);
        // The recursion runs through superclass and interfaces so the hierarchy pass finds each
        // chain complete.
        if (library.getSuperName() != null)
            loadLibraryClass(library.getSuperName());
        for (int i = 0; i < library.interfaceNames.length; i++)
            loadLibraryClass(library.interfaceNames[i]);
    }

    /**
     * Loads the API classes that a program class names, in its class constants and descriptors.
     */
    private void loadReferencedClasses(ProgramClass program) throws IOException
    {
        // Class-file constant pools start at index 1. A null slot, such as the one after a long or
        // double, fails both instanceof tests and is skipped.
        for (int i = 1; i < program.u2constantPoolCount; i++)
        {
            if (program.constantPool[i] instanceof ClassConstant)
                loadLibraryClass(program.getClassName(i));
            else if (program.constantPool[i] instanceof Utf8Constant)
            {
                String text = program.getString(i);
                // Every 'L' in a UTF8 string starts a candidate that runs to the next ';'. For
                // example, "(Ljava/lang/String;I)V" and "[Ljava/lang/Object;" load
                // java/lang/String and java/lang/Object.
                for (int start = text.indexOf('L'); start != -1; start = text.indexOf('L', start + 1))
                {
                    int end = text.indexOf(';', start);
                    // An 'L' with no later ';' ends the scan of this string.
                    if (end == -1) break;
                    loadLibraryClass(text.substring(start + 1, end));
                }
            }
        }
    }

    /**
     * Returns true when every compiled class was preverified and written.
     */
    final boolean build()
    {
        String compiled = sdk.projectFolder + "/build/compiled/";
        try
        {
            Vector paths = BuildStage.files(compiled, ".class");
            // Having no compiled classes is treated as a failure, not as an empty success.
            if (paths.isEmpty()) throw new IOException("No compiled classes in " + compiled);
            FileHandle file = FileAccess.newInstance();
            for (int i = 0; i < paths.size(); i++)
            {
                file.open((String) paths.elementAt(i), file.readMode);
                InputStream is = file.openInputStream();
                ProgramClass program = new ProgramClass();
                // A reader failure is rewrapped with the file's path; the finally block closes the
                // stream and the file whether or not reading succeeded.
                try
                {
                    program.accept(new ProgramClassReader(new DataInputStream(is)));
                }
                catch (RuntimeException rex)
                {
                    throw new IOException("Cannot read " + paths.elementAt(i) + ": " + rex);
                }
                finally
                {
                    is.close();
                    file.close();
                }
                programClasses.addClass(program);
            }
            // The program classes are copied into an indexed Vector before any library class is
            // loaded; every later loop walks only this list.
            Vector programs = new Vector();
            for (java.util.Iterator names = programClasses.classNames(); names.hasNext();)
                programs.addElement(programClasses.getClass((String) names.next()));
            for (int i = 0; i < programs.size(); i++)
                loadReferencedClasses((ProgramClass) programs.elementAt(i));

            // The hierarchy pass runs over both pools so library classes are linked to their
            // supertypes too.
            ClassSuperHierarchyInitializer hierarchy = new ClassSuperHierarchyInitializer(programClasses, libraryClasses);
            programClasses.classesAccept(hierarchy);
            libraryClasses.classesAccept(hierarchy);
            for (int i = 0; i < programs.size(); i++)
            {
                Clazz program = (Clazz) programs.elementAt(i);
                // A superclass named but not resolved means neither the files nor the API
                // resources held it, so the build stops here instead of preverifying against a
                // broken chain.
                if (program.getSuperName() != null && program.getSuperClass() == null)
                    throw new IOException("Superclass " + program.getSuperName() + " of " + program.getName() + " not found");
            }
            // The preverifier's type analysis reads the links this pass sets, so it must run
            // first. Subroutines are then inlined before the stack maps are computed over the
            // resulting code; true selects the micro edition StackMap form.
            programClasses.classesAccept(new ClassReferenceInitializer(programClasses, libraryClasses));
            programClasses.classesAccept(new AllMethodVisitor(new AllAttributeVisitor(new CodeSubroutineInliner())));
            programClasses.classesAccept(new AllMethodVisitor(new AllAttributeVisitor(new CodePreverifier(true))));

            FileOutputHandler output = new FileOutputHandler(sdk.projectFolder + "/", false);
            for (int i = 0; i < programs.size(); i++)
            {
                ProgramClass program = (ProgramClass) programs.elementAt(i);
                append("Preverifying " + program.getName() + "\n");
                // Each class is written as build/preverified/ followed by its internal name, so a
                // class in a package goes into matching subfolders.
                DataOutputStream dos = new DataOutputStream(output.open(new FileEntry("build/preverified/" + program.getName() + ".class", false)));
                program.accept(new ProgramClassWriter(dos));
                dos.flush();
            }
            output.close();
            return true;
        }
        catch (Exception ex)
        {
            append("PreverifyError: " + ex.getMessage() + "\n");
            return false;
        }
    }
}
