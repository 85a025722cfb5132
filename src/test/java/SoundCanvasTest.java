/*
 * Checks SoundCanvas's static sound and device helpers against the Nokia stubs. Sound states are
 * read through reflection from SoundCanvas's private static sounds array. Vibration and light
 * settings are read from the fields DeviceControl records. Each test first starts the shared
 * emulator host through StartTest.
 */
import static org.junit.Assert.assertEquals;

import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DeviceControl;

import java.lang.reflect.Field;

import org.junit.Test;

public class SoundCanvasTest
{
    @Test
    public void playsOneToneAtATime() throws Exception
    {
        StartTest.canvas();
        Field field = SoundCanvas.class.getDeclaredField("sounds");
        field.setAccessible(true);
        Sound[] sounds = (Sound[])field.get(null);

        SoundCanvas.playSound(1, false);
        SoundCanvas.playSound(2, false);
        // The assertions that follow require that playing 2 stopped sound 1, and that playing
        // index 5 leaves sound 2 still playing.
        SoundCanvas.playSound(5, false);
        assertEquals(Sound.SOUND_STOPPED, sounds[1].getState());
        assertEquals(Sound.SOUND_PLAYING, sounds[2].getState());

        SoundCanvas.stopSound();
        SoundCanvas.soundEnabled = false;
        // With sound disabled, index 3 must not start, and the stopSound call above must already
        // have stopped sound 2.
        SoundCanvas.playSound(3, false);
        SoundCanvas.soundEnabled = true;
        assertEquals(Sound.SOUND_STOPPED, sounds[2].getState());
        assertEquals(Sound.SOUND_STOPPED, sounds[3].getState());
    }

    @Test
    public void vibratesAndLights() throws Exception
    {
        SoundCanvas canvas = StartTest.canvas();
        SoundCanvas.vibrate(300);
        SoundCanvas.vibrationEnabled = false;
        // Disabled vibration must leave the 300 ms call as the last one recorded, so the stub
        // still holds 50 and 300.
        SoundCanvas.vibrate(700);
        SoundCanvas.vibrationEnabled = true;
        assertEquals(50, DeviceControl.vibraFreq);
        assertEquals(300, DeviceControl.vibraDuration);

        canvas.setBacklight(true);
        assertEquals(100, DeviceControl.lightsLevel);
        canvas.setBacklight(false);
        assertEquals(0, DeviceControl.lightsLevel);
    }
}
