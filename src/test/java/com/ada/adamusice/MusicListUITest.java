/*
 * End-to-end Robolectric tests of the song list against a real local MediaServer. Before each test
 * the server starts on a free port from the catalogue file and content.dataserver is pointed at
 * it, so Mp3Service really goes over HTTP. ShadowMediaPlayer records every MediaPlayer created and
 * is given media info for the expected streams, which lets playback reach STARTED without audio.
 * Loading and resolving run on background threads, so waitFor alternates short sleeps with
 * draining the main looper until the awaited result appears.
 */
package com.ada.adamusice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.aldaza.content.content;
import com.aldaza.domain.Music;
import com.aldaza.task.SampleBackgroundTask;
import com.aldaza.widget.MusiceItem;
import com.sun.net.httpserver.HttpServer;

import mediaserver.MediaServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MusicListUITest {
	/**
	 * Base of the stream links the tests expect to be played; ShadowMediaPlayer is given info
	 * about them and never reaches them over the network.
	 */
	private static final String MUSIC = "http://media.server.example/music/";
	private HttpServer server;
	private List<ShadowMediaPlayer> players = new ArrayList<>();

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, read back below; the catalogue path is relative
		// to the directory the tests run in.
		server = MediaServer.start(0, Path.of("stubs/server/catalogue.txt"));
		// content.dataserver is static, so this redirects every Mp3Service call in the test;
		// MediaServer reads only the last two parts of a path, so the /aa/ prefix is ignored.
		content.dataserver = "http://127.0.0.1:" + server.getAddress().getPort() + "/aa/";
		// players collects the shadow of each new MediaPlayer in creation order, so index 0 is the
		// first player made.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		// MediaInfo(1000, 0) gives each stream a 1000 ms duration and no preparation delay.
		for (String stream : new String[] { "1501.aac", "1502.mp3" }) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MUSIC + stream),
					new ShadowMediaPlayer.MediaInfo(1000, 0));
		}
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	// Runs the main looper until the background work has handed on its result.
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Up to 1000 rounds of 10 ms, about 10 s in all, after which the final assert fails the
		// test.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			// Idling the main looper runs the onPostExecute and listener callbacks that background
			// threads have posted to it.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	private ListView open(int type) throws InterruptedException {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicListUI.class)
				.putExtra("type", type);
		// The intent carries the type extra, and setup() runs onCreate, which starts LoadTask.
		MusicListUI activity = Robolectric.buildActivity(MusicListUI.class, intent).setup().get();
		// The ListView is the only child of the content frame, since MusicListUI sets it as its
		// whole content view.
		ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content))
				.getChildAt(0);
		// Either outcome ends the wait: an adapter on success or a toast on failure.
		waitFor(() -> list.getAdapter() != null || ShadowToast.getTextOfLatestToast() != null);
		return list;
	}

	@Test
	public void showsTheSongsOfItsType() throws Exception {
		ListView list = open(15);
		// Type 15 has three songs, in catalogue order.
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("红日", ((TextView) list.getAdapter().getView(0, null, list)).getText());
		assertEquals("千千阙歌", ((TextView) list.getAdapter().getView(2, null, list)).getText());
	}

	@Test
	public void unreachableServerShowsToast() throws Exception {
		// With the server stopped the connection fails, so findbyType answers null.
		server.stop(0);
		ListView list = open(15);
		assertNull(list.getAdapter());
		assertEquals("选着服务器失败,请稍后再试！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tapPlaysAacStreamElseMp3() throws Exception {
		ListView list = open(15);
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The progress dialog is shown while the song is resolved, and it is gone once playback
		// has started.
		assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
		waitFor(() -> players.size() == 1 && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
		// The first song has an AAC link, and that link is played rather than its MP3 link.
		assertEquals(DataSource.toDataSource(MUSIC + "1501.aac"), players.get(0).getDataSource());
		assertFalse(dialog.isShowing());

		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
		waitFor(() -> players.size() == 2 && players.get(1).getState() == ShadowMediaPlayer.State.STARTED);
		// The second song has no AAC link, so its MP3 link plays.
		assertEquals(DataSource.toDataSource(MUSIC + "1502.mp3"), players.get(1).getDataSource());
		// Starting the second song releases the first player, which moves its shadow to END.
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
	}

	@Test
	public void unknownSongEndsInToast() throws Exception {
		MainUI activity = Robolectric.setupActivity(MainUI.class);
		MusiceItem item = new MusiceItem(activity);
		// rid 9999 is not in the catalogue, so the server answers 404 and findbyId yields null.
		item.setMusic(new Music("9999", "无名"));
		new SampleBackgroundTask(activity).execute(item);
		waitFor(() -> "选着服务器失败,请稍后再试！".equals(ShadowToast.getTextOfLatestToast()));
		// No MediaPlayer was ever created, and the dialog is dismissed on failure too.
		assertTrue(players.isEmpty());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
