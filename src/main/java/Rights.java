/*
 * Links each access area to a code, a multiple of 100, that valueOf(int) looks up in the map the
 * static block fills.
 */
import java.util.HashMap;
import java.util.Map;

public enum Rights
{
    /**
     * Declaration order differs from code order, since Assistant (1900) and Teds (1700) come
     * before Calculated_Channels (500), so values() does not list codes ascending.
     */
    Home(100),
    Network(200),
    Device(300),
    Amplifier(400),
    Assistant(1900),
    Teds(1700),
    Calculated_Channels(500),
    Peak_Values(600),
    Captured_Values(700),
    Limit_Switches(800),
    Digital_I_O(900),
    Analog_Output(1000),
    Fieldbus(1100),
    Ethernet(1200),
    ClipX_Bus(1300),
    Parameter_Sets(1400),
    Device_Storage(1500),
    Visualization(1600);
    
    private int value;
    private static Map<Integer, Rights> map = new HashMap<Integer, Rights>();

    private Rights(int rate)
    {
        this.value = rate;
    }

    public static Rights valueOf(int rate)
    {
        return map.get(rate);
    }

    public int getValue()
    {
        return value;
    }

    static
    {
        for (Rights rate : Rights.values())
        {
            map.put(rate.value, rate);
        }
    }
}
