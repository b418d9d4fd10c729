/*
 * Tests the static SpeechRecognizer against Robolectric's ShadowSpeechRecognizer. Act is an
 * activity whose window takes the name set in Act.nom, so open puts a window of a chosen name in
 * front. hear passes result strings to the shadow as a RESULTS_RECOGNITION bundle, and the
 * callback records each text it receives in heard. startListening returns an id, which
 * stopListening takes.
 */
package fr.pcsoft.wdjava.voix.recognition;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import fr.pcsoft.wdjava.core.Procedure;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.media.MediaException;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;

@RunWith(RobolectricTestRunner.class)
public class SpeechRecognizerTest
{
	public static class Act extends WDActivite
	{
		/**
		 * A static field, so it must be set before buildActivity calls getFenetre; open does both,
		 * in that order.
		 */
		static String nom;

		@Override
		protected WDFenetre getFenetre()
		{
			WDFenetre f=new WDFenetre();
			f.setNom(nom);
			return f;
		}
	}

	private final List<String> heard=new ArrayList<String>();
	private final Procedure callback=new Procedure()
	{
		public int getParameterCount()
		{
			return 1;
		}

		public WDObjet execute(WDObjet[] params)
		{
			heard.add(params[0].getString());
			return WDObjet.NULL;
		}
	};

	private static void open(String nom)
	{
		Act.nom=nom;
		Robolectric.buildActivity(Act.class).setup();
	}

	private static ShadowSpeechRecognizer hear(ShadowSpeechRecognizer r, String... results)
	{
		Bundle b=new Bundle();
		b.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<String>(Arrays.asList(results)));
		r.triggerOnResults(b);
		return r;
	}

	@Test
	public void callsFrontWindowListenerWhosePatternStartsAResult()
	{
		// The listener field is static and is not reset between tests, so it is cleared first.
		SpeechRecognizer.listeners=null;
		open("FEN_A");
		SpeechRecognizer.startListening("Démarrer", callback);
		ShadowSpeechRecognizer r=shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
		// Only the result that starts with the pattern is delivered, and case is ignored:
		// "Démarrer" matches "DÉMARRER la tâche" but not "arrêter".
		hear(r, "arrêter", "DÉMARRER la tâche");
		assertEquals(Arrays.asList("DÉMARRER la tâche"), heard);
		hear(r, "arrêter");
		// With FEN_B in front, FEN_A's listener no longer gets "démarrer", so heard stays at one
		// entry.
		open("FEN_B");
		hear(r, "démarrer");
		assertEquals(1, heard.size());
	}

	@Test
	public void stopsAndReportsUnknownId()
	{
		open("FEN_A");
		// An empty pattern is accepted and still returns an id.
		int id=SpeechRecognizer.startListening("", callback);
		ShadowSpeechRecognizer r=shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
		SpeechRecognizer.stopListening(id);
		// Stopping destroys the recognizer; a second stop with the same id raises MediaException.
		assertTrue(r.isDestroyed());
		try
		{
			SpeechRecognizer.stopListening(id);
			fail();
		}
		catch(MediaException e)
		{
			// unknown id
		}
	}
}
