/*
 * Opens a raw resource of the app from a WLangage file name by turning that name into an Android
 * resource identifier.
 */
package fr.pcsoft.wdjava.core.resources;

import java.io.InputStream;
import java.util.Locale;

import android.content.Context;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.utils.NameUtils;
import fr.pcsoft.wdjava.file.FileException;

/** The resources shipped in the app. */
public final class WDResourceManager {
	private WDResourceManager() {
	}

	/** The raw resource of the app named so (its extension dropped), or null when there is none. */
	public static InputStream openResourceStream(String nom) {
		// Without a project or an Android context nothing can be looked up, so the name is
		// reported as a FileException instead of returning null.
		Context ctx = WDProjet.getInstance() == null ? null : WDProjet.getInstance().getContexteAndroid();
		if (ctx == null) {
			throw new FileException(nom);
		}
		// Example: "Images/Logo.PNG" keeps "Logo.PNG", loses any accents and its last extension,
		// and is lower-cased to "logo".
		String res = NameUtils.toAndroidName(new java.io.File(nom).getName()).replaceFirst("\\.[^.]*$", "").toLowerCase(Locale.ROOT);
		int id = ctx.getResources().getIdentifier(res, "raw", ctx.getPackageName());
		return id == 0 ? null : ctx.getResources().openRawResource(id);
	}
}
