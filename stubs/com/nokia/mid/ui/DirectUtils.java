// Stand-in for the Nokia UI API's DirectUtils, on MIDP 2.0.
package com.nokia.mid.ui;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class DirectUtils
{
    // The decoded PNG of each image made here, as mutable images hold no alpha.
    static Hashtable decoded = new Hashtable();

    public static Image createImage(byte[] data, int offset, int length)
    {
        Image image = Image.createImage(data, offset, length);
        Image mutable = Image.createImage(image.getWidth(), image.getHeight());
        mutable.getGraphics().drawImage(image, 0, 0, 0);
        decoded.put(mutable, image);
        return mutable;
    }

    public static DirectGraphics getDirectGraphics(Graphics g)
    {
        return new DirectGraphics(g);
    }
}
