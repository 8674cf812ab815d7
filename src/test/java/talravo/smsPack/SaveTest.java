/*
 * Tests Save's two kinds of storage: the GameIsNo flag, written to and read back from a private
 * file, and raw byte arrays stored under a file name and read back unchanged.
 */
package talravo.smsPack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jamogames.yindu.ninegame.GooglJinLi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {
	private Activity m_Activity;

	@Before
	public void launch() {
		m_Activity = Robolectric.buildActivity(GooglJinLi.class).setup().get();
	}

	@Test
	public void exitFlagIsStoredAndReadBack() {
		Save.GameIsNo = 1;
		// Reading fails before anything has been written.
		assertFalse(Save.ReadOnFile(m_Activity));
		assertTrue(Save.WriteOnFile(m_Activity));
		Save.GameIsNo = 0;
		assertTrue(Save.ReadOnFile(m_Activity));
		assertEquals(1, Save.GameIsNo);

		Save.GameIsNo = 0;
		// SetGameIsNo stores the current value and, with 0, leaves the activity running.
		Save.SetGameIsNo(m_Activity);
		assertEquals(0, Save.GameIsNo);
		// Four bytes is the size of one int, the whole content of onfile.d.
		assertEquals(4, m_Activity.getFileStreamPath("onfile.d").length());
		assertFalse(m_Activity.isFinishing());
	}

	@Test
	public void savedDataComesBack() {
		// Zero and a negative byte check that every value passes through unchanged.
		byte[] data = { 1, 2, 3, 0, -1 };
		Save.save("slot.d", m_Activity, data);
		assertArrayEquals(data, Save.get("slot.d", m_Activity));
		// A name never saved returns null rather than throwing.
		assertNull(Save.get("missing.d", m_Activity));
	}
}
