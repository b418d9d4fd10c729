/*
 * Handles the broadcast that ends a recognition request started by RecognitionTask and turns its
 * integer result code into a result or an error on that task. On success it also passes the
 * recognized phrases to SpeechRecognizer.dispatchResults for the window listeners. Whatever
 * happens, the finally block unregisters the receiver from the task's activity and releases the
 * task, so the blocked caller is freed even if dispatching throws.
 */
package fr.pcsoft.wdjava.voix.recognition;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;

import fr.pcsoft.wdjava.core.resources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.media.MediaException;

import java.util.ArrayList;

/*package*/ class SpeechResultReceiver
		extends BroadcastReceiver
{
	private static final String[] strings = new String[] {decode(prepareChars("")),decode(prepareChars("")),decode(prepareChars("")),decode(prepareChars("")),decode(prepareChars(""))};
	
	final private RecognitionTask recognitionTask;
	
	@Override
	public void onReceive(Context context, Intent data)
	{
		try
		{
			// When the extra is missing the default 0 is read, which equals
			// Activity.RESULT_CANCELED, so a missing code is handled as a cancel.
			int iResult=data.getIntExtra(strings[0], 0);
			// Any code not listed delivers neither a result nor an error; the task is still
			// released in the finally block.
			switch(iResult)
			{
				case Activity.RESULT_OK:
					ArrayList<String> result=data.getStringArrayListExtra(strings[3]);
					String[] array=null;
					// A null or empty list leaves array null, and dispatchResults then returns
					// without calling any listener.
					if (result!=null && !result.isEmpty())
					{
						// On convertit la liste en tableau.
						array=new String[result.size()];
						result.toArray(array);
					}
					// Listener callbacks run on this thread before the task is released, so they
					// finish before the waiting caller resumes.
					SpeechRecognizer.dispatchResults(array);
					// All phrases are joined into one string, with the separator at index 2 placed
					// between consecutive phrases.
					recognitionTask.deliverResult(StringUtils.join(array, strings[2]));
				break;
				case Activity.RESULT_CANCELED:
					// A cancel is not an error: the task ends with an empty string as its result.
					recognitionTask.deliverResult("");
				break;
				case RecognizerIntent.RESULT_NO_MATCH:
					recognitionTask.deliverError(new MediaException(Messages.getMessage(strings[4], new String[0])));
				break;
				case RecognizerIntent.RESULT_CLIENT_ERROR:
				case RecognizerIntent.RESULT_SERVER_ERROR:
				case RecognizerIntent.RESULT_NETWORK_ERROR:
				case RecognizerIntent.RESULT_AUDIO_ERROR:
					// The four error codes share one message that takes the numeric code as its
					// parameter, and the same code is also stored in the exception.
					recognitionTask.deliverError(new MediaException(Messages.getMessage(strings[1], new String[]{String.valueOf(iResult)}),iResult));
				break;
			}			
		}
		finally
		{
			// On ferme le récépteur...
			recognitionTask.activity.unregisterReceiver(this);
			// ... et on libère le verrou...
			recognitionTask.release();

		}
	}

	/*package*/ SpeechResultReceiver(RecognitionTask recognitionTask)
	{
		super();
		this.recognitionTask=recognitionTask;
	}

	private static String decode(char[] chars) {int key=24; for (int i=0,len=chars.length;i<len;i++) { switch (i%5) { case 0:key=24; break; case 1:key=87; break; case 2:key=83; break; case 3:key=49; break; default:key=114; } chars[i]^=key; } return new String(chars).intern(); }
	private static char[] prepareChars(String s)
	{
		char[] c=s.toCharArray();
		if (c.length==1)
			c[0]^=114;
		return c;
	}
}
