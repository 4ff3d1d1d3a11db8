package language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

/**
 * The app's language switch. The chosen language is kept by number (1 English, 4 Russian; 0 or
 * none follows the system) and applied to every context the app creates.
 */
public final class ActivityRouter {
    public static final ActivityRouter instance = new ActivityRouter();
    public static final int LANGUAGE_ENGLISH = 1;
    public static final int LANGUAGE_RUSSIAN = 4;

    /** The system locale at start-up, used while no language is chosen. */
    public Locale locale;
    public Context context;

    private ActivityRouter() {
    }

    public static ActivityRouter getInstance() {
        return instance;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("language", Context.MODE_PRIVATE);
    }

    /** Keeps the app's context and puts the chosen locale into it; null before it exists. */
    public void init(Context context) {
        this.context = context;
        if (context != null) {
            applyLocale(context);
        }
    }

    public Locale getLocale(Context context) {
        switch (prefs(context).getInt("language", 0)) {
            case LANGUAGE_ENGLISH:
                return Locale.ENGLISH;
            case LANGUAGE_RUSSIAN:
                return new Locale("ru");
            default:
                return locale != null ? locale : Locale.getDefault();
        }
    }

    /** Puts the chosen locale into the context's resources. */
    @SuppressWarnings("deprecation")
    public void applyLocale(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale chosen = getLocale(context);
        configuration.setLocales(new LocaleList(chosen));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** Chooses a language; the caller restarts the screens so they load in it. */
    public void navigate(Context context, int language) {
        prefs(context).edit().putInt("language", language).commit();
        applyLocale(context.getApplicationContext());
        applyLocale(context);
    }
}
