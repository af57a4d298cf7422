/*
 * Stand-in for every ad network's ad server (there is none here), shared by the ad SDK stand-ins:
 * a load is answered later on the main thread, filled with a placeholder when the device has an
 * active network, else failed. A placeholder is a solid-colour view with the network's name on it;
 * a tap on it is the ad click.
 */
package standin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AdServer {

    public static void load(Context context, final Runnable loaded, final Runnable failed) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        final boolean online = info != null && info.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> (online ? loaded : failed).run());
    }

    /** Loads an ad of widthDp x heightDp into frame. */
    public static void fill(final ViewGroup frame, String network, int widthDp, int heightDp,
                            final Runnable loaded, Runnable failed, Runnable clicked) {
        final View ad = placeholder(frame.getContext(), network, widthDp, heightDp, clicked);
        load(frame.getContext(), () -> {
            frame.addView(ad);
            loaded.run();
        }, failed);
    }

    /** Shows a loaded full-screen ad: a dialog holding the placeholder and a Close button. */
    public static void show(Context context, String network, Runnable clicked, final Runnable closed) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(placeholder(context, network, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, clicked),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> closed.run());
        dialog.show();
    }

    private static View placeholder(Context context, String network, int widthDp, int heightDp,
                                    final Runnable clicked) {
        TextView view = new TextView(context);
        view.setText(network);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        // A dark colour of the network's own, so that networks tell apart and the name stays readable.
        view.setBackgroundColor(Color.HSVToColor(new float[] {(network.hashCode() & 0xff) * 1.4f, 0.8f, 0.45f}));
        float density = context.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams(
                widthDp < 0 ? widthDp : (int) (widthDp * density), heightDp < 0 ? heightDp : (int) (heightDp * density)));
        view.setOnClickListener(v -> clicked.run());
        return view;
    }
}
