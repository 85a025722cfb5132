/*
 * Plays short sound clips, vibrates the phone and switches the backlight on a Nokia full-screen
 * canvas. loadSounds must run before playSound, which plays one of five preloaded tone clips.
 * playSound stops any clip still playing first, so only one clip is tracked at a time. Global
 * flags turn sound or vibration off, and exceptions from the device calls are caught and ignored.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DeviceControl;
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class SoundCanvas extends FullCanvas
{
    public static final int unitSize = ResourceReader.unitSize;

    private static Sound[] sounds;
    private static Sound currentSound;

    public static boolean vibrationEnabled = true;
    public static boolean soundEnabled = true;

    public static final String[] digitStrings =
    {
        "2", "8", "4", "6", "1", "3", "7", "9", "5", "0"
    };

    public static final Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);

    public void loadSounds()
    {
        // Clips come from the resources 0.ott to 4.ott, loaded in tone format; playSound indexes
        // this array, so it is null until this method runs.
        sounds = new Sound[5];

        for(int i=0; i<sounds.length; i++)
            sounds[i] = new Sound(ResourceReader.readResource("" + i + ".ott"), Sound.FORMAT_TONE);
    }

    public static void playSound(int id, boolean idk)
    {
        if(!soundEnabled)
            return;

        try
        {
            // Ids 5 and above do nothing, and the second parameter is never read.
            if (id < 5)
            {
                stopSound();

                currentSound = sounds[id];
                currentSound.play(1);
            }
        }
        catch (Exception e)
        {
        }
    }

    public static void stopSound()
    {
        // A clip that has already finished stays in currentSound until the next play replaces it.
        if (currentSound == null || currentSound.getState() != Sound.SOUND_PLAYING)
            return;

        currentSound.stop();
        currentSound = null;
    }

    public static void vibrate(int duration)
    {
        if(!vibrationEnabled)
            return;

        try
        {
            // Vibrates at intensity 50 for the given duration.
            DeviceControl.startVibra(50, duration);
        }
        catch (Exception e)
        {
        }
    }

    public void setBacklight(boolean state)
    {
        int brightness = state ? 100 : 0;
        // Light 0 is set fully on at 100 or off at 0.
        DeviceControl.setLights(0, brightness);
    }

    public void setPaused(boolean val)
    {
    }

    public boolean isPaused()
    {
        return false;
    }

    public void paint(Graphics g) {}
}
