/*
 * Checks how CalcChannels unpacks the 64-bit words of a function-block slot into float pairs,
 * matrix coefficients, channel and flag names, and trigger hysteresis. Each test pads its words to
 * a full slot with slot() and compares the decoded result, so any change to the packing order
 * shows up here.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class CalcChannelsTest {

	private final CalcChannels conv = new CalcChannels();

	private static long[] slot(long... words) {
		// Zero-pads to the 24 words that SampleArchive writes per slot, so every index the decoder
		// reads exists.
		return Arrays.copyOf(words, 24);
	}

	@Test
	public void floatHalvesAndMatrixCoefficients() {
		// 1.0f is 0x3F800000, 2.0f is 0x40000000, 3.0f is 0x40400000, 4.0f is 0x40800000.
		assertArrayEquals(new float[] {2.0f, 1.0f}, conv.getFloatFromBit(0x3F80000040000000L), 0f);
		long[] params = slot();
		params[3] = 0x3F80000040000000L;
		params[20] = 0x4040000040800000L;
		float[] coef = conv.matrixCoef(params);
		// Coefficient k sits in word 3 + k/2, low half first: for k = 34 that is word 20, whose
		// low half 4.0f is coefficient 34.
		assertEquals(2.0f, coef[0], 0f);
		assertEquals(1.0f, coef[1], 0f);
		assertEquals(4.0f, coef[34], 0f);
		assertEquals(3.0f, coef[35], 0f);
	}

	@Test
	public void matrixInputsAndOutputsRunFromTheLowestWord() {
		assertEquals(Arrays.asList("Field_Value", "Gross_Value", "Net_Value", "Min_Value", "null", "null", "null",
				"null", "null", "null", "null", "Not_Assigned"),
				conv.matrixIn(slot(0x0005000400030002L, 0, 0x0030000000000000L)));
	}

	@Test
	public void flagBytesReadUnsignedBesideTheChannels() {
		// 0xFF comes out as 255, not -1. pwcIn lists the high byte of a flag pair first, while
		// tolWinIn below lists the low byte first: 0x0809 gives Limit_Switch2 before
		// Limit_Switch1.
		assertEquals(Arrays.asList("Field_Value", "Gross_Value", "Net_Value", "Min_Value", "255", "1",
				"Limit_Switch1", "Limit_Switch2", "Calculated_Flag_1", "7"),
				conv.pwcIn(slot(0xFF01080900020003L, 0x0000000400050C07L)));
		assertEquals(Arrays.asList("null", "null", "null", "null", "null", "null", "null", "null", "Field_Value",
				"null", "null", "Limit_Switch2", "Limit_Switch1", "Calculated_Flag_2", "Calculated_Flag_1"),
				conv.tolWinIn(slot(0, 0, 0x0809000000000002L, 0x0C0DL)));
	}

	@Test
	public void triggerSplitsTheSecondHysteresisAcrossTwoWords() {
		// 1.5f is 0x3FC00000; pi is 0x40490FDB, its high word in params[2], its low word on top of
		// params[1].
		long[] params = slot(0x0001002100220002L, 0x0FDB3FC000000003L, 0x0000000008094049L);
		// Word 0 is read from its top 16 bits down (1, 33, 34, 2), then the low 16 bits of word 1,
		// then bytes 08 and 09 from bits 16 to 31 of word 2.
		assertEquals(Arrays.asList((short) 1, (short) 33, (short) 34, (short) 2, (short) 3, (short) 8, (short) 9),
				conv.trgIn(params));
		assertArrayEquals(new float[] {1.5f, 3.1415927f}, conv.getHysteresis(), 0f);
		// A second call gives zeros, so each trgIn result can be taken only once.
		assertArrayEquals(new float[] {0f, 0f}, conv.getHysteresis(), 0f);
	}
}
