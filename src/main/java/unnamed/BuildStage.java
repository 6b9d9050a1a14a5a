package unnamed;

import javax.microedition.lcdui.Form;

import sdk.SDK;

/**
 * A build stage: a Form that the SDK titles and shows, whose work runs in its own thread once it
 * is shown, and which then starts the next stage or reports the failure.
 */
abstract class BuildStage extends Form implements Runnable
{
    final SDK sdk;
    private final byte next;

    /**
     * next is the state that the SDK is started in after this stage; EDITOR ends the build here.
     */
    BuildStage(SDK sdk, byte next)
    {
        super("");
        this.sdk = sdk;
        this.next = next;
        new Thread(this).start();
    }

    public void run()
    {
        // autorun and buildFailed read the Form back from the display, so the work waits for it.
        try
        {
            while (!isShown()) Thread.sleep(50);
        }
        catch (InterruptedException iex) { return; }
        if (!build()) sdk.buildFailed(this);
        else if (next != sdk.EDITOR) sdk.autorun(next);
    }

    /**
     * Does the stage's work, reporting on the Form; returns false when it failed.
     */
    abstract boolean build();
}
