import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Klasse, die Bit-Muster in Float-Zahlen, Channels-Enumerations, etc. umwandelt, die aus den Registerbaenken eingelesen wurden
 */
public class CalcChannels {

	/**
	 * Only trgIn fills this array; getHysteresis hands it out and replaces it with a fresh zeroed
	 * one.
	 */
	public float[] hyst = new float[2];

	/** Wandelt die als Strings vorliegenden Bitmuster der Registerbaenke A8 und 33 in Long-Bitmuster um
	 * @param list des typs Map<Integer, String> - Quelle der Werte ist das Array imB 
	 * @param idx ist ein int - idx ist ein Index der Reihenfolge der Kompensationsmatrizen
	 * @return long-Array - der bei Aufruf von zweitem idx 
	 * bei 1 die Werte der Registerbank 33 beinhaltet 
	 * bei 0 die Werte der Registerbank A8 beinhaltet 
	 */
	public long[] convertInt (Map<Integer, String> list, int idx ){
		long [] ret = new long [24];
		// idx 0 reads keys 26 to 49 and idx 1 reads keys 50 to 73; every key in the range must be
		// present.
		int pos = 26 + 24*(idx);
		int posact = 0;

		for (int i = 0; i < 24; i++){
			posact = pos+i;
			// A missing key or a non-decimal string throws NumberFormatException; values above
			// Long.MAX_VALUE are accepted and become negative longs.
			ret[i] = Long.parseUnsignedLong(list.get(posact));
		}
		return ret;
	}

	/** Umwandlung eines Long-Bitmusters in zwei Floatwerte
	 * @param bits ist ein long-Wert - entspricht den Bitmustern von 2 32-bit-Floatwerten
	 * @return float-Array - beinhaltet 2 Floatwerte, der niederwertige Teil steht an Index 0
	 */
	public float[] getFloatFromBit (Long bits){

		// ByteBuffer is big-endian, so z1 holds the high 32 bits and z2 the low 32 bits. Example:
		// 0x3F80000040000000L gives res[0] = 2.0f and res[1] = 1.0f.
		ByteBuffer bb = ByteBuffer.allocate(8);
		// A null argument fails when it is unboxed here.
		bb.putLong(bits);
		float[] res= new float[2];

		byte[] z = bb.array();
		byte[] z1 = Arrays.copyOfRange(z,0,4);
		byte[] z2 = Arrays.copyOfRange(z,4,8);

		res[1] = ByteBuffer.wrap(z1).getFloat();
		res[0] = ByteBuffer.wrap(z2).getFloat();

		return res;
	}

	/** Umwandlung der Long-Bitmuster in Float-Werte der Kompensationsmatrizen
	 * @param params ist ein long-Array - entspricht den Registerbaenken A8 und 33 - beinhaltet die Bitmuster der Matrixkoeffizienten
	 * @return float-Array - beinhaltet die Matrixkoeffizienten
	 */
	public float[] matrixCoef (long [] params){
		float[] coef = new float [36];

		int i, index = 0;

		// Only params[3] to params[20] carry coefficients: 18 longs of two floats each make 36.
		// Coefficient 2k is the low half of params[3+k]; params[0..2] are the words matrixIn
		// reads.
		for (i = 3; i < 21; i++){
			float [] temp = getFloatFromBit(params[i]);

			coef[0+index] = temp[0];
			coef[1+index] = temp[1];

			index+=2;
		}
		return coef;

	}

	/** Umwandlung der Long-Bitmuster in Channels-Enumerations fuer die Inputs und Outputs der Kompensationsmatrizen
	 * @param params ist ein long-Array - entspricht den Registerbaenken A8 und 33 und beinhaltet alle Inputs und Outputs
	 * @return String-Liste - beinhaltet alle Inputs und Outputs in String-Format
	 */
	public List <String> matrixIn (long[] params){

		List <String> inOutput = new ArrayList <String> ();

		// One buffer is reused for every block; clear() resets the position, so each putLong
		// overwrites all eight bytes of the same backing array.
		ByteBuffer inout = ByteBuffer.allocate(8);

		int i, block;
		for (block = 0; block < 3; block++){
			inout.putLong(params[block]);
			byte[] p = inout.array();
			// i = 7, 5, 3, 1 walks the four 16-bit words from least to most significant, giving 12
			// codes for three longs. Example: 0x0000000000030002L yields Field_Value, Gross_Value,
			// then two nulls.
			for (i = 7; i > -1; i-=2){
				byte[] subbytes = new byte[2];
				subbytes[0] = p[i-1];
				subbytes[1]= p[i];
				// An unknown code gives a null constant, which String.valueOf turns into the text
				// "null".
				inOutput.add(String.valueOf(Channels.valueOf(ByteBuffer.wrap(subbytes).getShort())));
			}
			inout.clear();
		}

		return inOutput;
	}

	/** Umwandlung der Long-Bitmuster in Channels-Enumerations und DigiFlag-Enumerations fuer die Inputs und Outputs 
	 * des tolWin-Moduls
	 * @param params ist ein long-Array - entspricht den Registerbaenken A8 und 33 und beinhaltet alle Inputs und Outputs
	 * @return String-Liste - beinhaltet alle Inputs und Outputs in String-Format
	 */
	public List <String> tolWinIn (long[] params){
		List <String> in = new ArrayList <String> ();
		List <String> out = new ArrayList <String> ();

		ByteBuffer inout = ByteBuffer.allocate(8);

		int i, block;
		for (block = 0; block < 3; block++){
			inout.putLong(params[block]);
			byte[] p = inout.array();
			for (i = 7; i > -1; i-=2){

				// The least significant word of params[2] holds two one-byte flags instead of a
				// channel; they are read low byte first.
				if ((block == 2) && (i==1)){
					byte[] subbytes = new byte[2];

					// The high byte is zeroed so the byte reads as 0 to 255; a raw 0xFF becomes
					// 255, not -1.
					subbytes[0] = 0;
					subbytes[1] = p[1];
					out.add(String.valueOf(DigiFlagMask.valueOf(ByteBuffer.wrap(subbytes).getShort())));
					subbytes[1] = p[0];
					out.add(String.valueOf(DigiFlagMask.valueOf(ByteBuffer.wrap(subbytes).getShort())));
				}else {
					byte[] subbytes = new byte[2];

					subbytes[0] = p[i-1];
					subbytes[1]= p[i];
					in.add(String.valueOf(Channels.valueOf(ByteBuffer.wrap(subbytes).getShort())));
				}
			}
			inout.clear();
		}

		// The flags in the two low bytes of params[3] follow, again low byte first. The buffer was
		// already cleared at the end of the last block.
		inout.putLong(params[3]);
		byte[] p = inout.array();
		byte[] subbytes = new byte[2];
		subbytes[0] = 0;
		subbytes[1] = p[7];
		out.add(String.valueOf(DigiFlagMask.valueOf(ByteBuffer.wrap(subbytes).getShort())));
		subbytes[1] = p[6];
		out.add(String.valueOf(DigiFlagMask.valueOf(ByteBuffer.wrap(subbytes).getShort())));
		// Result order: 11 channel codes, then the four flags, 15 entries in all.
		for (i = 0; i < out.size(); i++){

			in.add(out.get(i));
		}

		return in;
	}

	/** Umwandlung der Long-Bitmuster in Werte fuer die Inputs und Outputs als Channels-Enumerations, DigiFlag-Enumerations oder ohne Enumeration 
	 * des PwC-Moduls
	 * @param params ist ein long-Array - entspricht den Registerbaenken A8 und 33 und beinhaltet alle Inputs und Outputs
	 * @return String-Liste - beinhaltet alle Inputs und Outputs in String-Format
	 */
	public List <String> pwcIn (long[] params){
		List <String> res = new ArrayList <String> ();
		ByteBuffer bb = ByteBuffer.allocate(16);
		// The array is the buffer's backing store, so it sees the bytes written afterwards. Bytes
		// 0 to 7 come from params[0] and 8 to 15 from params[1], most significant first.
		byte[] z = bb.array();

		bb.putLong(params[0]);
		bb.putLong(params[1]);

		// Bytes 8 and 9 are not read. The result holds four channels, then the single bytes in
		// begin8 order: ten entries.
		int[] begin16 = new int[] {4,6,10,12};
		int[] begin8 = new int[] {0,1,2,3,14,15};

		for (int i1: begin16){
			byte[] temp = Arrays.copyOfRange(z, i1, i1+2);
			res.add(String.valueOf(Channels.valueOf(ByteBuffer.wrap(temp).getShort())));			
		}
		for (int i1: begin8){
			byte[] temp = new byte[2];
			temp[0] = 0;
			temp[1] = z[i1];

			// Only bytes 2, 3 and 14 are flags; bytes 0, 1 and 15 are returned as plain numbers
			// from 0 to 255.
			if ((i1 == 2)||(i1 == 3) || (i1==14)){
				res.add(String.valueOf(DigiFlagMask.valueOf(ByteBuffer.wrap(temp).getShort())));				
			}else{
				res.add(String.valueOf(ByteBuffer.wrap(temp).getShort()));	
			}
		}

		return res;		
	}

	/** Liefert die zuletzt in trgIn ermittelten Werte der Schalthysterese und setzt sie zurueck
	 * @return float-Array - beinhaltet 2 Werte der Schalthysterese 
	 */
	public float [] getHysteresis(){
		// The caller receives the array itself; a second call before the next trgIn returns zeros.
		float [] temp = hyst;
		hyst = new float [2];
		return temp;
	}

	/** Umwandlung der Long-Bitmuster in Short-Werte fuer die Inputs und Outputs des Triggerungs-Moduls;
	 * die Werte der Schalthysterese werden in hyst abgelegt
	 * @param params ist ein long-Array - entspricht den Registerbaenken A8 und 33 und beinhaltet alle Inputs und Outputs
	 * @return Short-Liste - beinhaltet alle Inputs und Outputs
	 */
	public List <Short> trgIn (long[] params){
		List <Short> res = new ArrayList <Short> ();

		ByteBuffer bb = ByteBuffer.allocate(24);
		bb.putLong(params[0]);
		bb.putLong(params[1]);
		bb.putLong(params[2]);
		byte[] z = bb.array();

		// These are the four words of params[0], most significant first, read as signed shorts.
		int[] begins16 = new int[] {0,2,4,6};


		for (int i1: begins16){
			byte[] temp = Arrays.copyOfRange(z, i1, i1+2);
			res.add(ByteBuffer.wrap(temp).getShort());
		}

		// This float is split across two longs: its high half is the low word of params[2] (bytes
		// 22 and 23), and its low half is the top word of params[1] (bytes 8 and 9).
		byte[] hhyst = new byte[4];
		hhyst[0] = z[22];
		hhyst[1] = z[23];
		hhyst[2] = z[8];
		hhyst[3] = z[9];
		// This writes into the current hyst array, so values from an earlier trgIn not yet fetched
		// are overwritten.
		hyst[1] = ByteBuffer.wrap(hhyst).getFloat();

		// Bytes 10 to 13, the middle of params[1], hold the first hysteresis value.
		byte [] temp = Arrays.copyOfRange(z, 10, 10+4);

		hyst[0] = ByteBuffer.wrap(temp).getFloat();
		res.add(ByteBuffer.wrap(Arrays.copyOfRange(z, 14, 16)).getShort());

		// These are two unsigned bytes of params[2]; bytes 16 to 19 are not read. The list ends
		// with seven values.
		int[] begin8 = new int[] {20,21};

		for (int i1: begin8){
			temp = new byte[2];
			temp[0] = 0;
			temp[1] = z[i1];
			res.add(ByteBuffer.wrap(temp).getShort());

		}
		return res;		
	}

	/** Umwandlung der Long-Bitmuster in Werte fuer die Inputs und Outputs als Channels-Enumerations, DigiFlag-Enumerations oder ohne Enumeration 
	 * des AMT-Moduls
	 * @param params ist ein long-Array - entspricht den Registerbaenken A8 und 33 und beinhaltet alle Inputs und Outputs
	 * @return String-Liste - beinhaltet alle Inputs und Outputs in String-Format
	 */
	public List <String> automaticMeanInOut (long[] params){
		List <String> res = new ArrayList <String> ();

		ByteBuffer bb = ByteBuffer.allocate(8);
		ByteBuffer bc = ByteBuffer.allocate(16);

		bb.putLong(params[0]);
		// params[3] is put before params[2], so z2 bytes 0 to 7 belong to params[3].
		bc.putLong(params[3]);
		bc.putLong(params[2]);

		byte[] z1 = bb.array();
		byte[] z2 = bc.array();
		int i;

		// i = 7, 5 takes the two lowest words of params[0], lowest first.
		for (i = 7; i > 4;i-=2){
			byte[] temp = Arrays.copyOfRange(z1, i-1, i+1);
			res.add(String.valueOf(Channels.valueOf(ByteBuffer.wrap(temp).getShort())));
		}

		// Seven channels: the three lower words of params[3], then all four words of params[2].
		for (i = 2; i < 15;i+=2){
			byte[] temp = Arrays.copyOfRange(z2, i, i+2);
			res.add(String.valueOf(Channels.valueOf(ByteBuffer.wrap(temp).getShort())));
		}

		byte[] temp;
		for (i = 1; i < 4;i++){
			temp = new byte[2];
			temp[0]=0;
			temp[1]=z1[i];
			res.add(String.valueOf(DigiFlagMask.valueOf(ByteBuffer.wrap(temp).getShort())));
		}
		// The two top bytes of params[3] are plain numbers from 0 to 255. The list holds 2
		// channels, 7 channels, 3 flags and 2 numbers.
		for (i = 0; i < 2;i++){
			temp = new byte[2];
			temp[0]=0;
			temp[1]=z2[i];
			res.add(String.valueOf(ByteBuffer.wrap(temp).getShort()));
		}


		return res;		
	}

	/** Umwandlung der Long-Bitmuster in Short-Werte der Parameter des AMT-Moduls
	 * @param params ist ein long-Array - entspricht den Registerbaenken A8 und 33 und beinhaltet alle Inputs und Outputs fuer Parameter des AMT-Moduls
	 * @return short-Array - beinhaltet 4 Short-Werte der Parameter des AMT-Moduls
	 */
	public short [] automaticMeanGetParam (long [] params){
		short [] res = new short [4];
		ByteBuffer bb = ByteBuffer.allocate(8);

		int i;
		bb.putLong(params[1]);

		int index=0;

		byte [] z = bb.array();

		// The words of params[1] are read from least to most significant as signed shorts;
		// params[0] is not read.
		for (i = 7; i > 0; i-=2){
			byte[] temp = Arrays.copyOfRange(z, i-1, i+1);
			res[index] = ByteBuffer.wrap(temp).getShort();
			index++;
		}

		return res;
	}

	/** Umwandlung der Long-Bitmuster in Werte fuer die Inputs und Outputs als Channels-Enumerations oder DigiFlag-Enumerations 
	 * des physWork-Moduls
	 * @param params ist ein long-Array - entspricht den Registerbaenken A8 und 33 und beinhaltet alle Inputs und Outputs des physWork-Moduls
	 * @return String-Liste - beinhaltet alle Inputs und Outputs in String-Format
	 */
	public List <String> physicalWorkInOut (long [] params){
		List <String> res = new ArrayList <String> ();
		ByteBuffer bb = ByteBuffer.allocate(16);

		bb.putLong(params[1]);
		bb.putLong(params[0]);

		byte [] z = bb.array();
		int i;

		for (i = 2; i < 16;i+=2){
			// Bytes 10 and 11 are flag bytes for the next loop, and bytes 0 and 1 are not read.
			// The result is six channels, then two flags.
			if(i!=10){
				byte[] temp = Arrays.copyOfRange(z,i,i+2);
				res.add(String.valueOf(Channels.valueOf(ByteBuffer.wrap(temp).getShort())));
			}
		}
		byte[] temp;
		for (i = 10; i < 12;i++){
			temp = new byte [2];
			temp[0] = 0;
			temp[1] = z[i];

			res.add(String.valueOf(DigiFlagMask.valueOf(ByteBuffer.wrap(temp).getShort())));

		}

		return res;
	}

	/** Umwandlung der Long-Bitmuster in Channels-Enumerations fuer die Inputs und Outputs 
	 * des Arithmetik-Moduls
	 * @param params ist ein long-Array - entspricht den Registerbaenken A8 und 33 und beinhaltet alle Inputs und Outputs des Arithmetik-Moduls
	 * @return String-Liste - beinhaltet alle Inputs und Outputs in String-Format
	 */
	public List <String> adderMultDivInOut (long[] params){
		List <String> res = new ArrayList <String> ();
		ByteBuffer bb = ByteBuffer.allocate(24);
		bb.putLong(params[2]);
		bb.putLong(params[1]);	
		bb.putLong(params[0]);
		byte [] z = bb.array();
		int i;

		// Starting at 2 skips the top word of params[2]; the loop yields eleven channel codes, the
		// last from the lowest word of params[0].
		for (i = 2; i < 23; i+=2){
			byte [] temp = Arrays.copyOfRange(z,i,i+2);	
			res.add(String.valueOf(Channels.valueOf(ByteBuffer.wrap(temp).getShort())));
		}
		return res;
	}

	/** Umwandlung der Long-Bitmuster in Werte fuer die Inputs und Outputs als Channels-Enumerations, CounterMode-Enumerations, DigiFlag-Enumerations oder ohne Enumeration 
	 * des Counter-Moduls
	 * @param params ist ein long-Array - entspricht den Registerbaenken A8 und 33 und beinhaltet alle Inputs und Outputs des Counter-Moduls
	 * @return String-Liste - beinhaltet alle Inputs und Outputs in String-Format
	 */
	public List <String> counterInOut (long[] params){
		List <String> res = new ArrayList <String> ();
		ByteBuffer bb = ByteBuffer.allocate(24);
		bb.putLong(params[2]);
		bb.putLong(params[1]);	
		bb.putLong(params[0]);
		byte [] z = bb.array();
		int i;

		// Two signed ints: the low half of params[2] and the high half of params[1]; bytes 0 to 3
		// are skipped.
		for (i = 4; i < 12; i+=4){
			byte [] temp = Arrays.copyOfRange(z, i, i+4);
			res.add(String.valueOf(ByteBuffer.wrap(temp).getInt()));
		}

		byte [] temp;

		for (i = 12; i < 16; i +=2){
			temp = Arrays.copyOfRange(z, i, i+2);
			if (i == 12){
				res.add(String.valueOf(CounterMode.valueOf(ByteBuffer.wrap(temp).getShort())));
			}
			if (i == 14){
				res.add(String.valueOf(Channels.valueOf((ByteBuffer.wrap(temp).getShort()))));
			}
		}

		// Bytes 18 and 19 are plain numbers and bytes 20 to 23 are flags; bytes 16 and 17 are not
		// read. Ten entries in all.
		for (i = 18; i < 24;i++){
			temp = new byte [2];
			temp[0] = 0;
			temp[1] = z[i];
			if (i < 20){
				res.add(String.valueOf(ByteBuffer.wrap(temp).getShort()));
			}else{
				res.add(String.valueOf(DigiFlagMask.valueOf(ByteBuffer.wrap(temp).getShort())));
			}
		}

		return res;		
	}

	/** Umwandlung der Long-Bitmuster in Channels-Enumerations fuer die Inputs und Outputs des cartToPol-Moduls
	 * @param params ist ein long-Array - entspricht den Registerbaenken A8 und 33 und beinhaltet alle Inputs und Outputs des cartToPol-Moduls
	 * @return String-Liste - beinhaltet alle Inputs und Outputs in String-Format
	 */

	public List <String> cartToPolInOut (long [] params){
		List <String> res = new ArrayList <String> ();	

		ByteBuffer bb = ByteBuffer.allocate(8);
		bb.putLong(params[0]);
		byte [] z = bb.array();
		int i;

		// Four channels, starting with the least significant word of params[0].
		for (i = 6; i > -1; i-=2){
			byte [] temp = Arrays.copyOfRange(z,i,i+2);
			res.add(String.valueOf(Channels.valueOf(ByteBuffer.wrap(temp).getShort())));
		}

		return res;		
	}

	/** Umwandlung der Long-Bitmuster in Werte der Parameter des PID-Moduls
	 * @param params ist ein long-Array - entspricht den Registerbaenken A8 und 33 und beinhaltet alle Parameter des PID-Moduls
	 * @return String-Liste - beinhaltet alle Parameter des PID-Moduls
	 */
	public List <String> pidContr (long [] params){
		List <String> res = new ArrayList <String> ();

		ByteBuffer bb = ByteBuffer.allocate(32);
		bb.putLong(params[3]);
		bb.putLong(params[2]);
		bb.putLong(params[1]);
		bb.putLong(params[0]);
		byte [] z = bb.array();
		int i;

		// Offsets run through params[3], [2], [1], [0] in that order, so byte 6 is the lowest word
		// of params[3].
		int [] enval = new int [] {6,16,18,20,22,28,30};
		for (int i1:enval){
			byte[] temp = Arrays.copyOfRange(z, i1, i1+2);
			res.add(String.valueOf(Channels.valueOf(ByteBuffer.wrap(temp).getShort())));
		}
		// i = 8 and 12 read the high and low halves of params[2] as floats.
		for (i = 8; i < 13; i +=4){
			byte [] temp = Arrays.copyOfRange(z, i, i+4);
			res.add(String.valueOf(ByteBuffer.wrap(temp).getFloat()));
		}

		// Bytes 25 to 27 are flags; bytes 0 to 5 and 24 are not read. The result is 7 channels, 2
		// floats and 3 flags.
		for (i = 25; i < 28;i++){
			byte [] temp = new byte [2];
			temp[0] = 0;
			temp[1] = z[i];
			res.add(String.valueOf(DigiFlagMask.valueOf(ByteBuffer.wrap(temp).getShort())));
		}

		return res;
	}

	/** Umwandlung der Long-Bitmuster in Werte fuer die Inputs und Outputs als LogicMode-Enumerations oder DigiFlag-Enumerations 
	 * des Logik-Moduls
	 * @param params ist ein long-Array - entspricht den Registerbaenken A8 und 33 und beinhaltet alle Inputs und Outputs des Logik-Moduls
	 * @return String-Liste - beinhaltet alle Inputs und Outputs in String-Format
	 */
	public List <String> logicModule (long [] params){
		List <String> res = new ArrayList <String> ();

		ByteBuffer bb = ByteBuffer.allocate(16);
		bb.putLong(params[1]);
		bb.putLong(params[0]);
		byte [] z = bb.array();
		int i;

		// Two LogicMode codes come from the lowest words of params[0], lowest first.
		for (i = 14; i > 11; i -= 2){
			byte [] temp = Arrays.copyOfRange(z, i, i+2);
			res.add(String.valueOf(LogicMode.valueOf((ByteBuffer.wrap(temp).getShort()))));
		}

		byte[] temp;
		// Eight flags from byte 11 down to 4: first the top half of params[0], then the low half
		// of params[1]. Bytes 0 to 3 are not read.
		for (i = 11; i > 3 ; i--){
			temp = new byte [2];
			temp[0] = 0;
			temp[1] = z[i];
			res.add(String.valueOf(DigiFlagMask.valueOf(ByteBuffer.wrap(temp).getShort())));
		}

		return res;
	}

	/** Umwandlung der Long-Bitmuster in Werte fuer die Inputs und Outputs als Float-Werte, Channels-Enumerations, WaveForms-Enumerations, DigiFlag-Enumerations oder 
	 * ohne Enumeration des Signalgenerator-Moduls
	 * @param params ist ein long-Array - entspricht den Registerbaenken A8 und 33 und beinhaltet alle Inputs und Outputs des Signalgenerator-Moduls
	 * @return String-Liste - beinhaltet alle Inputs und Outputs in String-Format
	 */
	public List <String> signalGenerator (long[] params){
		List <String> res = new ArrayList <String> ();

		ByteBuffer bb = ByteBuffer.allocate(24);
		bb.putLong(params[2]);
		bb.putLong(params[1]);
		bb.putLong(params[0]);
		byte [] z = bb.array();
		int i;

		// Floats sit at bytes 18, 14 and 10, in that order; bytes 14 to 17 span the boundary
		// between params[1] and params[0].
		for (i = 18; i > 9; i -=4){
			byte [] temp = Arrays.copyOfRange(z, i, i+4);

			res.add(String.valueOf(ByteBuffer.wrap(temp).getFloat()));
		}

		byte [] temp;
		// Byte 7 is a flag and byte 6 a plain number from 0 to 255.
		for (i = 7; i > 5; i--){
			temp = new byte [2];
			temp[0] = 0;
			temp[1] = z [i];

			if (i == 7){
				res.add(String.valueOf(DigiFlagMask.valueOf(ByteBuffer.wrap(temp).getShort())));
			}else{
				res.add(String.valueOf((ByteBuffer.wrap(temp).getShort())));
			}
		}

		// The waveform and channel codes are appended last, for seven entries in all.
		res.add(String.valueOf(WaveForms.valueOf((ByteBuffer.wrap(Arrays.copyOfRange(z, 22, 24)).getShort()))));
		res.add(String.valueOf(Channels.valueOf((ByteBuffer.wrap(Arrays.copyOfRange(z, 8, 10)).getShort()))));

		return res;
	}

	/** Umwandlung der Long-Bitmuster in Werte fuer die Inputs und Outputs als Channels-Enumerations, DigiFlag-Enumerations, TimeResultType-Enumerations 
	 * oder ohne Enumeration des timeWidthMeasure-Moduls
	 * @param params ist ein long-Array - entspricht den Registerbaenken A8 und 33 und beinhaltet alle Inputs und Outputs des timeWidthMeasure-Moduls
	 * @return String-Liste - beinhaltet alle Inputs und Outputs in String-Format
	 */
	public List <String> timeWidthMeasure (long [] params){
		List <String> res = new ArrayList <String> ();

		ByteBuffer bb = ByteBuffer.allocate(16);
		bb.putLong(params[1]);
		bb.putLong(params[0]);
		byte [] z = bb.array();

		byte [] temp;

		// The three flag bytes are listed first, then the three plain bytes, each in array order.
		int [] flags=new int[] {15,14,11};
		int [] cond = new int [] {13,12,10};

		for (int i1: flags){
			temp = new byte[2];
			temp[0]=0;
			temp[1] = z[i1];
			res.add(String.valueOf(DigiFlagMask.valueOf(ByteBuffer.wrap(temp).getShort())));
		}
		for(int i1:cond){
			temp = new byte [2];
			temp[0] = 0;
			temp[1] = z[i1];
			res.add(String.valueOf(ByteBuffer.wrap(temp).getShort()));
		}

		// Next come the result type from bytes 8 and 9 and a channel from bytes 6 and 7: eight
		// entries, with bytes 0 to 5 not read.
		res.add(String.valueOf(TimeResultType.valueOf(ByteBuffer.wrap(Arrays.copyOfRange(z, 8, 10)).getShort())));
		res.add(String.valueOf(Channels.valueOf(ByteBuffer.wrap(Arrays.copyOfRange(z,6,8)).getShort())));

		return res;
	}

	/** Umwandlung der Long-Bitmuster in Werte fuer die Inputs und Outputs als Channels-Enumerations, DigiFlag-Enumerations 
	 * oder ohne Enumeration des timerConfig-Moduls
	 * @param params ist ein long-Array - entspricht den Registerbaenken A8 und 33 und beinhaltet alle Inputs und Outputs des timerConfig-Moduls
	 * @return String-Liste - beinhaltet alle Inputs und Outputs in String-Format
	 */
	public List <String> timerConfig (long [] params){
		List <String> res = new ArrayList <String> ();

		ByteBuffer bb = ByteBuffer.allocate(24);
		bb.putLong(params[2]);
		bb.putLong(params[1]);
		bb.putLong(params[0]);
		byte [] z = bb.array();
		int i;

		byte [] temp;

		// Bytes 23 and 22 (params[0]) and byte 7 (params[2]) are flags; bytes 21, 20 and 6 are
		// plain numbers.
		int [] flags=new int[] {23,22,7};
		int [] cond = new int [] {21,20,6};

		for (int i1: flags){
			temp = new byte[2];
			temp[0]=0;
			temp[1] = z[i1];
			res.add(String.valueOf(DigiFlagMask.valueOf(ByteBuffer.wrap(temp).getShort())));
		}
		for(int i1:cond){
			temp = new byte [2];
			temp[0] = 0;
			temp[1] = z[i1];
			res.add(String.valueOf(ByteBuffer.wrap(temp).getShort()));
		}

		res.add(String.valueOf(ByteBuffer.wrap(Arrays.copyOfRange(z, 10, 12)).getShort()));

		// Signed ints come from bytes 16 to 19, then 12 to 15, the low half of params[1]. The
		// result has ten entries, ending with the channel from bytes 8 and 9.
		for (i = 16; i > 11; i-=4){
			temp = Arrays.copyOfRange(z, i, i+4);
			res.add(String.valueOf(ByteBuffer.wrap(temp).getInt()));
		}

		res.add(String.valueOf(Channels.valueOf(ByteBuffer.wrap(Arrays.copyOfRange(z,8,10)).getShort())));

		return res;
	}
}
