/*
 * Builds a SoundCanvas, loads its sounds before showing it, and makes it the current screen; pause
 * and destroy do nothing.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMIDlet extends MIDlet
{
    protected void startApp()
    {
        SoundCanvas canvas = new SoundCanvas();
        canvas.loadSounds();
        Display.getDisplay(this).setCurrent(canvas);
    }

    protected void pauseApp()
    {
    }

    protected void destroyApp(boolean unconditional)
    {
    }
}
