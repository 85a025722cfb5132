import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class ResourceReader
{
    public static final int unitSize = 16;

    // Reads the whole named file from the root of the application's JAR, or returns null.
    public static byte[] readResource(String file)
    {
        try
        {
            InputStream in = ResourceReader.class.getResourceAsStream("/" + file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;

            while ((n = in.read(buffer)) > 0)
                out.write(buffer, 0, n);

            in.close();
            return out.toByteArray();
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
