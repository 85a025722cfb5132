/*
 * Checks SpriteSheet against the 5×2 sheet described below. Each 2×1 tile is drawn onto its own
 * row of a 2-pixel-wide black image, and the ARGB result is compared with the known colours,
 * unflipped and mirrored.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.nokia.mid.ui.DirectGraphics;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class SpriteSheetTest
{
    // sheet.png, 5×2: red, green, blue, yellow, black; clear, half-clear blue, cyan, magenta, black.
    private static SpriteSheet[] tiles() throws Exception
    {
        StartTest.canvas();
        // The expected eight pixels show four 2×1 tiles, taken row by row; the fifth column of
        // each row forms no tile.
        return new SpriteSheet("sheet.png").split(2, 1);
    }

    private static int[] pixels(SpriteSheet[] tiles, int transform)
    {
        Image image = Image.createImage(2, tiles.length);
        Graphics g = image.getGraphics();
        // Graphics starts with black, so the clear pixel reads back as 0xFF000000.
        g.fillRect(0, 0, 2, tiles.length);
        for (int i = 0; i < tiles.length; i++)
            tiles[i].drawWithTransform(g, 0, i, transform);

        int[] rgb = new int[2 * tiles.length];
        image.getRGB(rgb, 0, 2, 0, 0, 2, tiles.length);
        return rgb;
    }

    @Test
    public void splitsRowByRowAndDrawsColoursAndTransparency() throws Exception
    {
        int[] rgb = pixels(tiles(), 0);
        // Half-clear blue over black gives a blue channel near 0x88; the mask removes it so the
        // exact comparison can follow.
        assertEquals(0x88, rgb[5] & 0xFF, 2);
        rgb[5] &= 0xFFFFFF00;
        assertArrayEquals(new int[] { 0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFF00, 0xFF000000, 0xFF000000, 0xFF00FFFF, 0xFFFF00FF }, rgb);
    }

    @Test
    public void flipMirrorsTheTile() throws Exception
    {
        int[] rgb = pixels(new SpriteSheet[] { tiles()[0] }, DirectGraphics.FLIP_HORIZONTAL);
        assertArrayEquals(new int[] { 0xFF00FF00, 0xFFFF0000 }, rgb);
    }
}
