/*
 * The constructor builds a platform recognizer on the window's activity and starts the first
 * listen. onResults, and the two quiet errors (no match and speech timeout), each start the next
 * listen, so recognition runs in a loop. Any other error ends the loop with no restart. stop
 * destroys the recognizer and sets it to null, which listen checks, so a callback that arrives
 * after stop cannot restart it. The window is kept only by its name.
 */
package fr.pcsoft.wdjava.voix.recognition;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;

import fr.pcsoft.wdjava.core.Procedure;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;

/** Listens to speech on a window through the device's recognizer and hands each result list to SpeechRecognizer.dispatchResults, until stopped. */
final class SpeechListener implements RecognitionListener
{
	private static int lastId=0;
	/**
	 * Each listener gets a distinct id from a counter shared by all instances: 1, 2, 3 and so on.
	 */
	private final int id=++lastId;
	private final Procedure callback;
	private final String windowName;
	private final String pattern;
	/**
	 * One free-form recognition intent is built once and reused for every listen.
	 */
	private final Intent intent=new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
	private android.speech.SpeechRecognizer recognizer;

	SpeechListener(WDFenetre window, String title, Procedure callback)
	{
		this.callback=callback;
		this.windowName=window.getName();
		this.pattern=StringUtils.changeCase(title, StringUtils.LOWER | StringUtils.NO_ACCENT, 0);
		recognizer=android.speech.SpeechRecognizer.createSpeechRecognizer(window.getActivite());
		recognizer.setRecognitionListener(this);
		listen();
	}

	int getId()
	{
		return id;
	}

	String getWindowName()
	{
		return windowName;
	}

	String getPattern()
	{
		return pattern;
	}

	Procedure getCallback()
	{
		return callback;
	}

	void stop()
	{
		recognizer.destroy();
		recognizer=null;
	}

	private void listen()
	{
		if(recognizer!=null)
			recognizer.startListening(intent);
	}

	@Override
	public void onResults(Bundle results)
	{
		ArrayList<String> list=results.getStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION);
		// A bundle with no result list is passed on as null rather than as an empty array.
		SpeechRecognizer.dispatchResults(list==null ? null : list.toArray(new String[0]));
		listen();
	}

	@Override
	public void onError(int error)
	{
		// Other error codes fall through without a restart, so recognition stays stopped until a
		// new listener is made.
		if(error==android.speech.SpeechRecognizer.ERROR_NO_MATCH || error==android.speech.SpeechRecognizer.ERROR_SPEECH_TIMEOUT)
			listen();
	}

	@Override public void onReadyForSpeech(Bundle params) {}
	@Override public void onBeginningOfSpeech() {}
	@Override public void onRmsChanged(float rmsdB) {}
	@Override public void onBufferReceived(byte[] buffer) {}
	@Override public void onEndOfSpeech() {}
	@Override public void onPartialResults(Bundle partialResults) {}
	@Override public void onEvent(int eventType, Bundle params) {}
}
