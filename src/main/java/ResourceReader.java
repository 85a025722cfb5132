import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class ResourceReader
{
    public static final int unitSize = 16;

    // Reads the named file from the root of the JAR, or returns null.
    public static byte[] readResource(String file)
    {
        try
        {
            // The leading slash resolves from the JAR root, not this class's package.
            InputStream in = ResourceReader.class.getResourceAsStream("/" + file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            for (int b = in.read(); b >= 0; b = in.read())
                out.write(b);

            in.close();
            return out.toByteArray();
        }
        catch (Exception e)
        {
            // A missing file leaves in null; the read then throws, so null returns.
            return null;
        }
    }
}
