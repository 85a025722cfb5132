// Stand-in for the Nokia UI API's DirectGraphics, on MIDP 2.0: 4444 ARGB pixels only.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.device.DisplayGraphics;

public class DirectGraphics
{
    public static final int FLIP_HORIZONTAL = 0x2000;
    public static final int FLIP_VERTICAL = 0x4000;
    public static final int TYPE_USHORT_4444_ARGB = 4444;

    // Sprite's TRANS_ values by clockwise quarter turns, then mirrored.
    private static final int[] transforms = { 0, 5, 3, 6, 2, 7, 1, 4 };

    private Graphics g;

    DirectGraphics(Graphics g)
    {
        this.g = g;
    }

    /**
     * Unlike the Nokia API, which reads the target's current pixels in the given format, this
     * ignores format and returns the PNG that DirectUtils.createImage decoded, without anything
     * drawn onto the image since.
     */
    public void getPixels(short[] pixels, int offset, int scanlength, int x, int y, int width, int height, int format)
    {
        Image image = (Image)DirectUtils.decoded.get(((DisplayGraphics)g).getImage());
        int[] argb = new int[width * height];
        image.getRGB(argb, 0, width, x, y, width, height);

        for (int i = 0; i < argb.length; i++)
        {
            int c = argb[i];
            pixels[offset + i / width * scanlength + i % width] = (short)((c >>> 16 & 0xF000) | (c >>> 12 & 0xF00) | (c >>> 8 & 0xF0) | (c >>> 4 & 0xF));
        }
    }

    public void drawPixels(short[] pixels, boolean transparency, int offset, int scanlength, int x, int y, int width, int height, int manipulation, int format)
    {
        int[] argb = new int[width * height];

        for (int i = 0; i < argb.length; i++)
        {
            int p = pixels[offset + i / width * scanlength + i % width];
            int c = (p & 0xF000) << 16 | (p & 0xF00) << 12 | (p & 0xF0) << 8 | (p & 0xF) << 4;
            argb[i] = c | c >>> 4;
        }

        // Flips come first; ROTATE_90 (90) and the others turn counter-clockwise, Sprite clockwise.
        boolean flipV = (manipulation & FLIP_VERTICAL) != 0;
        boolean mirror = flipV != ((manipulation & FLIP_HORIZONTAL) != 0);
        int turns = (4 - (manipulation & 0x1FF) / 90 + (flipV ? 2 : 0)) % 4;

        g.drawRegion(Image.createRGBImage(argb, width, height, transparency), 0, 0, width, height, transforms[turns + (mirror ? 4 : 0)], x, y, 0);
    }
}
