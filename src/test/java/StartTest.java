/*
 * Starts the emulator host headless on GameMIDlet once and hands tests its current SoundCanvas.
 * The full-screen test compares that canvas's height with the emulated display's full height.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;

public class StartTest
{
    private static Object current;

    // Starts the host once and waits for the game's canvas.
    static synchronized SoundCanvas canvas() throws Exception
    {
        if (current == null)
            Headless.main(new String[] { "--appclassloader", "system", "GameMIDlet" });

        // Polls every 50 ms, up to about 5 seconds. If no SoundCanvas appears, the cast below
        // gives null or throws.
        for (int i = 0; i < 100 && !(current instanceof SoundCanvas); i++)
        {
            Thread.sleep(50);
            if (MIDletBridge.getCurrentMIDlet() != null)
                current = Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
        }
        return (SoundCanvas)current;
    }

    @Test
    public void showsTheCanvasFullScreen() throws Exception
    {
        assertEquals(DeviceFactory.getDevice().getDeviceDisplay().getFullHeight(), canvas().getHeight());
    }
}
