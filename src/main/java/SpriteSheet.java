/*
 * Holds an image as a row-major array of 16-bit 4444 ARGB pixels, so Nokia DirectGraphics can draw
 * it straight from the array. A sheet is decoded from a resource. split then cuts it into equal
 * tiles, each copying its own rows out of the parent's array. The draw methods copy the array to
 * the screen at a given position.
 */
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SpriteSheet
{
    public short width;
    public short height;

    /**
     * Pixel (px, py) sits at index py*width + px.
     */
    private short[] pixels;

    private int transform;

    public SpriteSheet(String file)
    {
        loadImage(ResourceReader.readResource(file));
    }

    private void loadImage(byte[] data)
    {
        Image sprite = DirectUtils.createImage(data, 0, data.length);
        width = (short)sprite.getWidth();
        height = (short)sprite.getHeight();

        DirectGraphics directSprite = DirectUtils.getDirectGraphics(sprite.getGraphics());

        // Reads the decoded image back into this array, so later draws do not need the Image.
        pixels = new short[width * height];
        directSprite.getPixels(pixels, 0, width, 0, 0, width, height, DirectGraphics.TYPE_USHORT_4444_ARGB);
    }

    // Copies the tile at grid cell (spriteX, spriteY) out of the given sheet.
    public SpriteSheet(SpriteSheet sourceSheet, int spriteX, int spriteY, int spriteWidth, int spriteHeight)
    {
        width  = (short)spriteWidth;
        height = (short)spriteHeight;

        // Grid cells become pixel offsets: cell (2, 1) of 8x8 tiles starts at x=16, y=8.
        short x = (short)(spriteX * spriteWidth);
        short y = (short)(spriteY * spriteHeight);

        pixels = new short[spriteWidth * spriteHeight];

        // The tile must lie wholly inside the source sheet, or arraycopy throws.
        for(int k = 0; k < spriteHeight; k++)
        {
            // Source row y+k begins at width*(y+k). In a 64-wide sheet, that tile's first row
            // starts at index 16 + 64*32 = 2064.
            System.arraycopy(sourceSheet.pixels, x + sourceSheet.width * (y + k), pixels, k * spriteWidth, spriteWidth);
        }
    }

    public SpriteSheet[] split(int spriteWidth, int spriteHeight)
    {
        // Integer division drops any partial tile at the right or bottom edge: a 70x40 sheet cut
        // into 16x16 tiles gives 4 columns and 2 rows, so 8 tiles.
        int columns = width  / spriteWidth;
        int rows    = height / spriteHeight;

        SpriteSheet[] spriteSheets = new SpriteSheet[columns * rows];

        int index = 0;

        // Tiles are stored row by row, so the tile at column x, row y is at index y*columns + x.
        for(int y = 0; y < rows; y++)
            for(int x = 0; x < columns; x++)
               spriteSheets[index++] = new SpriteSheet(this, x, y, spriteWidth, spriteHeight);

        return spriteSheets;
    }

    public void draw(Graphics g, int posX, int posY)
    {
        // Draws with the stored transform field; the true flag keeps each pixel's alpha, so
        // transparent areas show what lies behind.
        DirectUtils.getDirectGraphics(g).drawPixels(pixels, true, 0, width, posX, posY, width, height, transform, DirectGraphics.TYPE_USHORT_4444_ARGB);
    }

    public void drawAlt(Graphics g, int posX, int posY)
    {
        DirectUtils.getDirectGraphics(g).drawPixels(pixels, true, 0, width, posX, posY, width, height, transform, DirectGraphics.TYPE_USHORT_4444_ARGB);
    }

    public void drawWithTransform(Graphics g, int posX, int posY, int transform)
    {
        // Same drawing, but the caller's transform is used for this draw only, and the stored
        // field is left unchanged.
        DirectUtils.getDirectGraphics(g).drawPixels(pixels, true, 0, width, posX, posY, width, height, transform, DirectGraphics.TYPE_USHORT_4444_ARGB);
    }
}
