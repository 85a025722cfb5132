// Stand-in for the Nokia UI API's DeviceControl: keeps what the vibrator and lights were told.
package com.nokia.mid.ui;

public class DeviceControl
{
    public static int vibraFreq;
    public static long vibraDuration;
    public static int lightsLevel;

    public static void startVibra(int freq, long duration)
    {
        vibraFreq = freq;
        vibraDuration = duration;
    }

    /**
     * Ignores num, unlike Nokia's.
     */
    public static void setLights(int num, int level)
    {
        lightsLevel = level;
    }
}
