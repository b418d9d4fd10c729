/*
 * Runs one voice recognition request as a blocking task. launch adds two extras to the given
 * intent, starts the recognition activity with request code 4102, and registers a
 * SpeechResultReceiver filtered on one action string. That receiver later calls deliverResult or
 * deliverError, which store the outcome through BlockingTask, and then releases the task. The
 * activity field is package-visible so the receiver can unregister itself from it.
 */
package fr.pcsoft.wdjava.voix.recognition;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;

import fr.pcsoft.wdjava.core.utils.BlockingTask;

final class RecognitionTask
		extends BlockingTask
{
	private static final String[] strings = new String[] {decode(prepareChars("")),decode(prepareChars("")),decode(prepareChars("")),decode(prepareChars(""))};
	final private Intent intent;
	final private String texte;
	final Activity activity;

	@Override
	protected void launch()
	{
		intent.putExtra(strings[2],strings[3]);
		// The caller's descriptive text is sent under the key at index 1, next to the fixed
		// key/value pair set just above.
		intent.putExtra(strings[1],texte);

		// On crée un récepteur d'événement...
		SpeechResultReceiver receiver=new SpeechResultReceiver(this);
		// ... et on lance l'activité de reconnaissance vocale.
		activity.startActivityForResult(intent,4102);
		// On enregistre le récépteur d'événement.
		activity.registerReceiver(receiver,new IntentFilter(strings[0]));
	}

	/*package*/ RecognitionTask(Intent intent,String texte, Activity activity)
	{
		super();
		this.intent=intent;
		this.texte=texte;
		this.activity=activity;
	}

	/*package*/ void deliverResult(Object result)
	{
		setResult(result);
	}

	/*package*/ void deliverError(Exception e)
	{
		setError(e);
	}

	/**
	 * XORs each character in place with a key that cycles through five values by index, then
	 * interns the string so equal results share one instance.
	 */
	private static String decode(char[] chars) {int key=24; for (int i=0,len=chars.length;i<len;i++) { switch (i%5) { case 0:key=6; break; case 1:key=40; break; case 2:key=42; break; case 3:key=121; break; default:key=48; } chars[i]^=key; } return new String(chars).intern(); }
	private static char[] prepareChars(String s)
	{
		char[] c=s.toCharArray();
		if (c.length==1)
			c[0]^=48;
		return c;
	}
}
