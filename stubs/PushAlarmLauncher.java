/*
 * Stand-in for the phone's push alarms: MicroEmulator's PushRegistry refuses registerAlarm. This
 * launcher registers a PushRegistry implementation with MicroEmulator whose registerAlarm starts the
 * MIDlet again at the alarm's time once it has exited, then starts MicroEmulator as usual. It does
 * the host's part and no more: one alarm at a time, no push connections.
 */
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Main;
import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.Implementation;
import org.microemu.microedition.io.PushRegistryDelegate;

public final class PushAlarmLauncher implements PushRegistryDelegate, Implementation
{
    private final Timer timer = new Timer(true);
    private TimerTask alarm;
    private long alarmTime;

    public static void main(String[] args)
    {
        ImplFactory.register(PushRegistryDelegate.class, new PushAlarmLauncher());
        Main.main(args);
    }

    public synchronized long registerAlarm(final String midlet, long time)
    {
        long previous = alarmTime;
        if (alarm != null) alarm.cancel();
        alarm = null;
        alarmTime = time;
        if (time == 0) return previous;
        alarm = new TimerTask() {
            public void run() {
                // A MIDlet that is still running is not started again.
                MIDlet current = MIDletBridge.getCurrentMIDlet();
                if (current == null || !current.getClass().getName().equals(midlet))
                    ((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
            }
        };
        timer.schedule(alarm, Math.max(0, time - System.currentTimeMillis()));
        return previous;
    }

    public void registerConnection(String connection, String midlet, String filter)
    {
        // This throws IllegalArgumentException for every connection, unlike MIDP's PushRegistry,
        // which throws ConnectionNotFoundException for a protocol it cannot push.
        throw new IllegalArgumentException("Push connections are not supported");
    }

    public boolean unregisterConnection(String connection)
    {
        return false;
    }

    public String[] listConnections(boolean available)
    {
        return new String[0];
    }

    public String getMIDlet(String connection)
    {
        return null;
    }

    public String getFilter(String connection)
    {
        return null;
    }
}
