/*
 * Gives each waveform constant an integer code; the static block fills the lookup map once the
 * constants exist, so valueOf(int) returns the constant for a code or null for a code no constant
 * uses.
 */
import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration for all waveforms 
 */
public enum WaveForms {
	Sine(0), Rectangle(1), Noise(2), Counter(3), Constant(4), Triangle(5);

	private int value;
	private static Map<Integer, WaveForms> map = new HashMap<>();

	WaveForms(int value){
		this.value = value;
	}

	public static WaveForms valueOf(int type) {
		return map.get(type);
	}

	static {
		for(WaveForms type : WaveForms.values()){
			map.put(type.value, type);
		}
	}

	public int getValue(){
		return this.value;
	}

}
