/*
 * Runs the app's network speed test end to end against a local SpeedTestServer. The server's URL
 * is placed in the default preferences before launch. The function grid is reached from the
 * battery tab, and the speed page's fragment is found in its container. The tester's progress
 * callback is wrapped so that the final rates can be recorded while the screen still gets every
 * call. The test then checks the latency, download and upload fields against what the server
 * received and what was measured.
 */
package com.evremex.fwbattery;

import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.activity.FunctionActivity;
import com.evremex.fwbattery.modules.main.netspeedtest.NetSpeedTestActivity;
import com.evremex.fwbattery.modules.main.netspeedtest.NetSpeedTestFrag;
import com.gdx.fengwo.battery.R;
import com.quaveza.NumberFormatter;
import com.quaveza.ProgressCallback2;
import com.quaveza.SpeedTester;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.SpeedTestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NetSpeedTest {

    @Test
    public void speedTestMeasuresLatencyDownloadAndUploadAgainstTheServer() throws Exception {
        SpeedTestServer server = new SpeedTestServer(1024 * 1024);
        try {
            // commit() writes synchronously, so the tester reads the local URL as soon as the app
            // starts.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString(SpeedTester.PREF_URL, server.url()).commit();
            MainActivity main = (MainActivity) StartExample.launch();
            MainScreens.clearStarted();
            MainScreens.click(main.fragments.get(0).getView().findViewById(R.id.main_high_function));
            FunctionActivity functions = MainScreens.open(MainScreens.started(FunctionActivity.class));
            MainScreens.click(functions.findViewById(R.id.tv_net_speed));
            FragmentActivity page = MainScreens.open(MainScreens.started(NetSpeedTestActivity.class));
            NetSpeedTestFrag test = (NetSpeedTestFrag) page.getSupportFragmentManager().findFragmentById(R.id.fragment_speed);

            // Tapping this button starts a run, and testing turns true straight away.
            MainScreens.click(test.cancelButton);
            assertTrue(test.testing);
            long[] measured = new long[2];
            // The wrapper is installed after the run has started, so the timer must look up its
            // callback field at each call. The screen's own callback is kept and called, so the
            // display still updates; onFinish also stores the final rates.
            ProgressCallback2 shown = test.speedTimer.callback;
            test.speedTimer.callback = new ProgressCallback2() {
                public void onStart() {
                    shown.onStart();
                }

                public void onSample(long downloadKbps, long uploadKbps, float progress) {
                    shown.onSample(downloadKbps, uploadKbps, progress);
                }

                public void onFinish(long downloadKbps, long uploadKbps) {
                    measured[0] = downloadKbps;
                    measured[1] = uploadKbps;
                    shown.onFinish(downloadKbps, uploadKbps);
                }
            };
            // Ends when the fragment clears its testing flag, or fails after 10 seconds.
            MainScreens.await(() -> !test.testing);
            assertEquals(View.VISIBLE, test.completeLayout.getVisibility());
            assertFalse(test.delayDesc.getText().toString().isEmpty());
            double download = Double.parseDouble(test.downloadDesc.getText().toString());
            assertTrue(download > 0);
            // The server must have received exactly the number of bytes the tester uploads.
            assertEquals(SpeedTester.UPLOAD_BYTES, server.uploaded.get());
            // The upload rate shown is derived from the recorded final rate. splitSpeed gives a
            // value and a unit, and the value is shown with two decimals.
            String[] upload = NumberFormatter.splitSpeed(measured[1]);
            assertEquals(NumberFormatter.formatDecimal(Double.parseDouble(upload[0]), 2), test.uploadDesc.getText().toString());
            assertEquals(upload[1], test.uploadUnit.getText().toString());
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop();
        }
    }
}
