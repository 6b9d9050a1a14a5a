/*
 * A MIDlet that restores a saved state and project settings from the "projset" record store in its
 * constructor, then shows the editor or one of three build-stage screens. Build stages get an
 * output title and a Cancel command. autorun moves to the next stage by persisting the state,
 * registering a push alarm for this MIDlet class and exiting just before the alarm fires, so the
 * platform relaunches it into that state. The volatile cancelled flag links commandAction to
 * autorun's wait loop. Priority-1 commands return to the editor and priority-2 commands exit.
 */
package sdk;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Date;

import javax.microedition.io.PushRegistry;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import unnamed.JarScreen;
import unnamed.CompilerScreen;
import unnamed.PreverifyScreen;
import unnamed.EditorScreen;

/**
 * Application Main Class
 */
public class SDK extends MIDlet implements CommandListener
{
    /**
     * Current Displayable.
     */
    public Displayable displayable = null;

    /**
     * Initial Mode.
     */
    public final byte EDITOR = 0;
    /**
     * These values are stored as the first byte of the projset record, and the constructor's
     * switch maps each one to a screen.
     */
    public final byte COMPILER = 1;
    public final byte PREVERIFY = 2;
    public final byte JAR = 3;

    /**
     * Project folder.
     */
    public String projectFolder = "";

    /**
     * Encoding.
     */
    public String encoding = "ISO-8859-1";

    /**
     * JAR, JAD name.
     */
    public String jarName = "", jadName = "";

    /**
     * Compress jar flag.
     */
    public boolean compressedFlag = true;

    /**
     * Active file for deploy.
     */
    public String activeFile = "";

    /**
     * Cancel Command.
     */
    public Command cancelCommand;

    /**
     * Volatile because commandAction sets it while autorun spins in its wait loop; autorun clears
     * it once it has acted on it.
     */
    private volatile boolean cancelled = false;

    /**
     * The Start Build Time.
     */
    public long startBuildTime = 0;

    /**
     * Delay for autorun.
     */
    private long autorunDelay = 10000;

    /**
     * Constructor.
     */
    public SDK()
    {
        // Also fills projectFolder and the other persisted fields before any screen is built; with
        // no saved record the state is EDITOR.
        byte state = loadState();

        switch (state)
        {
            case EDITOR: displayable = new EditorScreen(this); break;
            case COMPILER: displayable = new CompilerScreen(this); break;
            case PREVERIFY: displayable = new PreverifyScreen(this); break;
            case JAR: displayable = new JarScreen(this); break;
        }

        // Priority 1 is what commandAction treats as "return to the editor".
        cancelCommand = new Command("Cancel", Command.CANCEL, 1);

        // build stages show the output title and can be cancelled
        if (state != EDITOR)
        {
            // Shows the last path segment, e.g. "c:/other/j2mesdkprojects/demo" gives "Output -
            // demo (build)".
            displayable.setTitle("Output - " +
                    projectFolder.substring(projectFolder.lastIndexOf('/') + 1,
                    projectFolder.length()) + " (build)");
            displayable.addCommand(cancelCommand);
            displayable.setCommandListener(this);
        }
    }

    public void startApp()
    {
        Display.getDisplay(this).setCurrent(displayable);
    }

    public void pauseApp() { }

    public void destroyApp(boolean unconditional)
    {
        notifyDestroyed();
    }

    /**
     * Reads record 1 in exactly the order writeProjectData writes it. On any failure the state
     * stays EDITOR, but the fields read before the failure keep their new values.
     */
    private byte loadState()
    {
        byte state = EDITOR;

        RecordStore store = null;
        ByteArrayInputStream bais;
        DataInputStream dais = null;

        try
        {
            byte[] data;

            // Passing false means a missing store throws instead of being created, which falls
            // through to the EDITOR default.
            store = RecordStore.openRecordStore("projset", false);
            data = store.getRecord(1);
            bais = new ByteArrayInputStream(data);
            dais = new DataInputStream(bais);
            state = dais.readByte();
            projectFolder = dais.readUTF();
            activeFile = dais.readUTF();
            encoding = dais.readUTF();
            jarName = dais.readUTF();
            jadName = dais.readUTF();
            compressedFlag = dais.readBoolean();
            startBuildTime = dais.readLong();
            dais.close();
            bais.close();

            if (store != null) store.closeRecordStore();
        }
        catch (Exception ex)
        {
            try { if (store != null) store.closeRecordStore(); } catch (Exception closeError) { }
        }

        System.gc();

        return state;
    }

    /**
     * Write Project Settings and state variables.
     *
     * @param state value for state
     */
    public final void writeProjectData(byte state) throws IOException
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);

        byte[] data;

        // The field order here is the record layout that loadState depends on.
        dos.writeByte(state);
        dos.writeUTF(projectFolder);
        dos.writeUTF(activeFile);
        dos.writeUTF(encoding);
        dos.writeUTF(jarName);
        dos.writeUTF(jadName);
        dos.writeBoolean(compressedFlag);
        dos.writeLong(startBuildTime);

        data = baos.toByteArray();

        if (data == null) return;

        // The whole store is dropped so the single record added below gets ID 1 in the new store,
        // which is what loadState reads; a missing store is ignored.
        try { RecordStore.deleteRecordStore("projset"); }
        catch (RecordStoreException rex) { }

        RecordStore store = null;

        try
        {
            store = RecordStore.openRecordStore("projset", true);

            if (store != null)
            {
                store.addRecord(data, 0, data.length);
                store.closeRecordStore();
            }
        }
        catch (RecordStoreException rex)
        {
            try { if (store != null) store.closeRecordStore(); } catch (RecordStoreException closeError) { }
            throw new IOException("writeProjectData(): " + rex.toString());
        }

        System.gc();
    }

    /**
     * Restart a new SDK instance.
     *
     * @param state instance state
     */
    public void autorun(byte state)
    {
        // A cancel that arrived before this call is consumed, and no alarm is set.
        if (cancelled)
        {
            cancelled = false;
            return;
        }

        // The current screen must be a Form, because progress and error text are appended to it.
        Form form = (Form) Display.getDisplay(this).getCurrent();
        Command cmd;
        long alarmTime;

        try
        {
            writeProjectData(state);
            alarmTime = new Date().getTime() + autorunDelay;
            PushRegistry.registerAlarm("sdk.SDK", alarmTime);
        }
        catch (Exception ex)
        {
            // Priority 2, so pressing it makes commandAction exit the MIDlet.
            cmd = new Command("Next", Command.OK, 2);
            form.addCommand(cmd);

            form.append("AutorunError: " + ex.getMessage() + "\n");
            form.append("Press \"Next\" and restart the SDK to continue...");
            return;
        }

        // If less than one second is left before the alarm, the delay grows by 1000 ms and the
        // whole write and register is redone, e.g. 10000 becomes 11000.
        if (new Date().getTime() >= alarmTime - 1000)
        {
            autorunDelay = autorunDelay + 1000;
            autorun(state);
            return;
        }

        form.append("Please Wait...");

        // Busy-waits until two seconds before the alarm, so the MIDlet exits just before it fires.
        // A Cancel meanwhile removes the alarm, and the SDK stays on the editor.
        while (new Date().getTime() < alarmTime - 2000 && !cancelled) { }

        if (cancelled)
        {
            // Cleared so that a later autorun is not skipped.
            cancelled = false;
            try { PushRegistry.registerAlarm("sdk.SDK", 0); }
            catch (Exception ex) { }
            return;
        }

        // Exits with the alarm still registered, so the next launch starts in the state just
        // written.
        destroyApp(false);
    }

    public void buildFailed(Form form)
    {
        long stop = System.currentTimeMillis();
        // startBuildTime survives restarts through the record, so this covers all stages; integer
        // division drops the fraction, e.g. 12800 ms gives 12.
        long res = (stop - startBuildTime) / 1000;

        form.append("BUILD FAILED (total time: " + res + " seconds)");
        // Back also has priority 1, so it returns to the editor the same way Cancel does, but
        // without setting cancelled.
        form.removeCommand(cancelCommand);
        form.addCommand(new Command("Back", Command.BACK, 1));
    }

    public void commandAction(Command cmd, Displayable disp)
    {
        if (cmd.getPriority() == 1)
        {
            // Only Cancel sets the flag that stops a running autorun wait.
            if (cmd == this.cancelCommand) cancelled = true;

            // The old screen is released before the editor is built, to free its memory first.
            displayable = null;

            System.gc();

            try
            {
                // EDITOR is saved first so that any later launch opens the editor; if saving
                // fails, the MIDlet exits instead.
                writeProjectData(EDITOR);

                displayable = new EditorScreen(this);
                Display.getDisplay(this).setCurrent(displayable);

                System.gc();
            }
            catch (IOException ioex)
            {
                destroyApp(false);
            }
        }
        else if (cmd.getPriority() == 2) destroyApp(false);
    }
}
