/*
 * Puts second and then first into a 16-byte buffer in ByteBuffer's default big-endian order,
 * copies bytes 6 to 9, the last two of second and the first two of first, and prints them read as
 * a big-endian float.
 */
import java.nio.ByteBuffer;
import java.util.Arrays;

public class test {

	static long first = 71055938945026L;
	static long second = 319963424L;


	public static void main(String[] args){


		ByteBuffer bb = ByteBuffer.allocate(Long.BYTES * 2);
		bb.putLong(second);
		bb.putLong(first);
		byte[] bytes = bb.array();
		// float spanning the boundary between the two longs
		byte[] temp = Arrays.copyOfRange(bytes, 6, 10);
		
		
		System.out.println((ByteBuffer.wrap(temp)).getFloat());

	}

}
