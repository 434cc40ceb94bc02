package app.ui.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.orhanobut.logger.Logger;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import es.dmoral.toasty.Toasty;

import com.talledex.minemodconstructor.activity.MainActivity;
import com.talledex.minemodconstructor.basic.BasicFragmentModel;

import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

/**
 * Base fragment that holds one presenter, a per-instance id and the ButterKnife unbinder for its
 * view.
 */
public abstract class BaseFragment<Presenter extends BasePresenter, ViewModel extends BasicFragmentModel> extends Fragment {
    public final Presenter presenter;
    /**
     * One counter shared by every subclass, so ids are process-wide and start at 1.
     */
    public final static AtomicInteger instanceCounter = new AtomicInteger(0);
    public final int instanceId;
    public Unbinder unbinder;

    public BaseFragment(@NotNull Presenter presenter) {
        super();
        instanceId = instanceCounter.incrementAndGet();
        this.presenter = presenter;
        // initialize() runs from this constructor, before the subclass's field initializers and
        // constructor body, so subclass fields are still unset.
        initialize();
    }

    abstract public void initialize();

    public String logTag(String tag) {

        // Example: for the third instance created, "Lifecycle onStart:" + full class name + "
        // id:3".
        return "Lifecycle " + tag + getClass().getName() + " id:" + instanceId;
    }

    /**
     * Returns false for a null context or a missing ConnectivityManager.
     */
    public boolean isNetworkAvailable(Context context) {
        if (context == null) return false;

        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            // From Android Q on, only cellular, Wi-Fi or Ethernet transport counts; any other
            // transport falls through to false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true;
                    }
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true;
                    }
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return true;
                    }
                }
            } else {
                // Before Q, the active network must report connected; any exception is logged and
                // treated as no network.
                try {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        return true;
                    }
                } catch (Exception e) {
                    Log.i("update_statut", "" + e.getMessage());
                }
            }
        }
        // Every false result except the null-context one reaches this log line.
        Log.i("update_statut", "Network is available : FALSE ");
        return false;
    }

    public void showMessage(MessageType messageType, String message, int time) {
        FragmentActivity activity = getActivity();
        // When the fragment is not attached to an activity, the message is dropped without notice.
        if (activity == null) return;

        // Each type calls a different Toasty method with false as the last argument; NORMAL
        // also passes an extra null.
        switch (messageType) {
            case ERROR: {
                Toasty.error(
                        activity,
                        message,
                        time,
                        false
                ).show();
                break;
            }
            case SUCCESS: {
                Toasty.success(activity, message, time, false).show();
                break;
            }
            case WARNING: {
                Toasty.warning(activity, message, time, false).show();
                break;
            }
            case INFO: {
                Toasty.info(activity, message, time, false).show();
                break;
            }
            case NORMAL: {
                Toasty.normal(activity, message, time, null, false).show();
                break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger.d(logTag("onAttach:"));
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        Logger.d(logTag("onAttachFragment:"));
    }

    /**
     * Called to do initial creation of a fragment.  This is called after
     * {@link #onAttach(Activity)} and before
     * {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * <p>
     * <p>Note that this can be called while the fragment's activity is
     * still in the process of being created.  As such, you can not rely
     * on things like the activity's content view hierarchy being initialized
     * at this point.  If you want to do work once the activity itself is
     * created, see {@link #onActivityCreated(Bundle)}.
     * <p>
     * <p>If you override this method you must call through to the superclass implementation.
     *
     * @param savedInstanceState If the fragment is being re-created from
     *                           a previous saved state, this is the state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d(logTag("onCreate:"));
        // The cast throws ClassCastException unless the host is a MainActivity; a null activity
        // passes the cast.
        @SuppressWarnings("unused")
        MainActivity activity = (MainActivity) getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.d(logTag("onActivityCreated:"));
    }

    /**
     * Called when the Fragment is no longer started.  This is generally
     * tied to {@link Activity#onStop() Activity.onStop} of the containing
     * Activity's lifecycle.
     */
    @Override
    public void onStop() {
        super.onStop();
        Logger.d(logTag("onStop:"));
    }

    /**
     * Called to allow the fragment to restore the state of its UI from a previous call
     * to {@link #onSaveInstanceState}. This is called after the fragment's
     * activity's {@code onViewStateRestored(android.os.Bundle)} and before the fragment's
     * {@link #onStart()} but will be called regardless of whether there is any previously
     * saved UI state.
     * <p>
     * <p>If you override this method you must call through to the superclass
     * implementation.
     *
     * @param savedInstanceState If the fragment is being re-created from
     *                           a previous saved state, this is the state.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Logger.d(logTag("onViewStateRestored:"));
    }

    /**
     * Called at the start of the visible lifetime.
     */
    @Override
    public void onStart() {
        super.onStart();
        Logger.d(logTag("onStart:"));
    }

    /**
     * Called when the Fragment is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.d(logTag("onResume:"));
    }

    /**
     * Called at the end of the visible lifetime.
     */
    @Override
    public void onPause() {
        super.onPause();
        Logger.d(logTag("onPause:"));
    }

    /**
     * Called to ask the fragment to save its current dynamic state, so it
     * can later be reconstructed in a new instance of its process is
     * restarted.  If a new instance of the fragment later needs to be
     * created, the data you place in the Bundle here will be available
     * in the Bundle given to {@link #onCreate(Bundle)},
     * {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}, and
     * {@link #onActivityCreated(Bundle)}.
     * <p>
     * <p>This corresponds to {@link Activity#onSaveInstanceState(Bundle)
     * Activity.onSaveInstanceState(Bundle)} and most of the discussion there
     * applies here as well.  Note however: <em>this method may be called
     * at any time before {@link #onDestroy()}</em>.  There are many situations
     * where a fragment may be mostly torn down (such as when placed on the
     * back stack with no UI showing), but its state will not be saved until
     * its owning activity actually needs to save its state.
     *
     * @param outState Bundle in which to place your saved state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.d(logTag("onSaveInstanceState:"));
    }

    /**
     * Called when the fragment is no longer in use.  This is called
     * after {@link #onStop()} and before {@link #onDetach()}.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears what the presenter refers to but keeps the presenter itself, so code running
        // after destroy sees null view, interactor and viewModel.
        presenter.view = null;
        presenter.interactor = null;
        presenter.model = null;
        Logger.d(logTag("onDestroy:"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bind events to views
        Logger.d(logTag("onViewCreated:"));
        // The unbinder is set only here, and onDestroyView releases it.
        unbinder = ButterKnife.bind(this, view);
    }

    /**
     * This method is called when the view is being detached from the fragment.
     * The next time the fragment needs to be displayed, a new view will be created.
     * This is called *after* onStop() and before onDestroy(). It is called regardless
     * of whether onCreateView returned a non-null view.
     * <p>
     * Internally it is called after the view's state has been saved but
     * before it has been removed from its parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // and unbind onDestroyView
        unbinder.unbind();
    }
}
