/*
 * Translates status codes 0 to 31 to constants and back through a map that the static block fills
 * from each constant's stored code.
 */
import java.util.HashMap;
import java.util.Map;

public enum SystemStatus
{
    Device_Ready(0),
    Sync_Master(1),
    Sync_Slave(2),
    Sync_Slave_No_Sync_In(3),
    Changing_Parameter_Set(4),
    Error_Parameter_Set(5),
    Error_File_System(6),
    Error_ADC_Communication(7),
    Error_ADC_IRQ(8),
    Error_ADC_Stuck(9),
    Error_ADC_DMA(10),
    Error_DAC_Communication(11),
    DAC_Alarm(12),
    Error_1_wire_Communication(13),
    Error_ClipX_Bus(14),
    Error_External_RAM(15),
    Error_Sensor_Excitation(16),
    Fieldbus_I_O(17),
    Error_Fieldbus_Controller(18),
    Error_Factory_Calibration(19),
    Test_Signal_Active(20),
    Ethernet_Connection_Error(21),
    /**
     * Codes 22 through 28 have no constant, so valueOf(25) returns null and dereferencing that
     * result throws a NullPointerException.
     */
    Reading_TEDS(29),
    Error_TEDS(30),
    Heartbeat(31);

    private int value;
    private static Map<Integer, SystemStatus> map = new HashMap<Integer, SystemStatus>();

    private SystemStatus(int value)
    {
        this.value = value;
    }

    public static SystemStatus valueOf(int type)
    {
        return map.get(type);
    }

    public int getValue()
    {
        return value;
    }

    /**
     * Runs once at class initialization, after every constant is constructed, so each value field
     * is already set here.
     */
    static
    {
        for (SystemStatus type : SystemStatus.values())
        {
            map.put(type.value, type);
        }
    }
}
