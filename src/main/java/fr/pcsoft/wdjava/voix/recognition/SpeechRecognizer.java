package fr.pcsoft.wdjava.voix.recognition;

import android.app.Activity;
import android.content.Intent;

import fr.pcsoft.wdjava.core.Procedure;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.resources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.Iterator;

public class SpeechRecognizer
{
	private static final String[] strings = new String[] {decode(prepareChars("")),decode(prepareChars("")),decode(prepareChars("")),decode(prepareChars(""))};

	/*package*/ static ArrayList<SpeechListener> listeners=null;
	
	/**
	 * Lance la boite de dialogue de reconnaissance vocale à l'aide d'un Intent et retourne
	 * la chaîne de caractères reconnue.
	 * @param description Texte placé dans la boite de dialogue.
	 * @return Le résultat de la reconnaissance vocale.
	 * @throws MediaException - Aucune activité de reconnaissance n'est disponible ou la reconnaissance a échoué.
	 */
	public static final String recognize(String description) throws MediaException
	{

		Activity activity=ActivityTracker.getCurrentActivity();

		Intent intent=new Intent(strings[1]);
		if (!activity.getPackageManager().queryIntentActivities(intent,0).isEmpty())
		{

			RecognitionTask task=new RecognitionTask(intent,description, activity);

			try
			{
				task.execute();
			}
			catch(Exception e)
			{
				if (e instanceof MediaException)
					throw ((MediaException)e);
				throw new MediaException(e.getMessage());
			}

			return task.getResult().toString();
		}
		
		throw new MediaException(Messages.getMessage(strings[2], new String[0]));
	}

	/**
	 * Adds a speech recognition listener to the current window.
	 * @param title Text associated with the listener.
	 * @param callback Procedure called with the recognized text.
	 * @return The identifier of the new listener.
	 * @throws MediaException There is no current window.
	 */
	public static final int startListening(String title, Procedure callback) throws MediaException
	{
		int result=0;
		WDFenetre fenetre=WDAppelContexte.getContexte().getCurrentWindow();
		if (fenetre!=null)
		{
			SpeechListener listener=new SpeechListener(fenetre, title, callback);
			// Si démarrage de l'écoute OK, alors on ajoute une entrée à la liste.
			if (listeners==null)
				listeners=new ArrayList<SpeechListener>(5);
			listeners.add(listener);
			result=listener.getId();
		}
		else
		{
			throw new MediaException(Messages.getMessage(strings[3], new String[0]));
		}
		return result;
	}

	/*package*/ static void dispatchResults(String[] results)
	{
		if (results!=null && listeners!=null && !listeners.isEmpty())
		{
			WDFenetre fenFrontale=WDAppelContexte.getContexte().getCurrentWindow();
			if (fenFrontale==null)
				return;
			
			String nom=fenFrontale.getName();
			SpeechListener found=null;
	
			for(SpeechListener listener : listeners)
			{
				if (listener.getWindowName().equals(nom))
				{
					// On a trouvé une fenêtre potentielle, on regarde si le pattern correspond
					for(int i=0;i<results.length;i++)
					{
						String result=StringUtils.changeCase(results[i], StringUtils.LOWER | StringUtils.NO_ACCENT, 0);
						if (result.startsWith(listener.getPattern()) || listener.getPattern().equals(""))
						{
							// On a trouvé.
							found=listener;
							int nbParam=found.getCallback().getParameterCount();
							
							WDObjet[] params=new WDObjet[nbParam];
							if (nbParam>0)
								params[0]=WDCallback.toParameter(results[i]);
							found.getCallback().execute(params);
							break;
						}
					}
				}
				if (found!=null)
					break;
			}
		}
	}

	/**
	 * Cette fonction permet d'arrêter l'écoute vocale associée à l'identifiant indiqué en paramètre.
	 * Si l'identifiant ne correspond à aucun écouteur, l'appel à la fonction déclenche une exception.
	 * @param index L'identifiant de l'écouteur.
	 * @throws MediaException - L'identifiant indiqué ne correspond à aucun écouteur.
	 */
	public static final void stopListening(int index) throws MediaException
	{
		SpeechListener trouve=null;
		try
		{
			if (listeners!=null && !listeners.isEmpty())
			{
				Iterator<SpeechListener> itListeners=listeners.iterator();
				while(itListeners.hasNext())
				{
					SpeechListener listener=itListeners.next();
					if (listener.getId()==index)
					{
						listener.stop();
						trouve=listener;
						break;
					}
				}
				
				if (trouve!=null)
				{
					listeners.remove(trouve);
					return;
				}
			}
		}
		catch(MediaException e)
		{
			throw e;
		}
		throw new MediaException(Messages.getMessage(strings[0], new String[]{String.valueOf(index)}));
	}

	private static String decode(char[] chars) {int key=24; for (int i=0,len=chars.length;i<len;i++) { switch (i%5) { case 0:key=54; break; case 1:key=20; break; case 2:key=52; break; case 3:key=86; break; default:key=24; } chars[i]^=key; } return new String(chars).intern(); }
	private static char[] prepareChars(String s)
	{
		char[] c=s.toCharArray();
		if (c.length==1)
			c[0]^=24;
		return c;
	}
}
