/*
 * Both constructors hand WDException only the message, so callers may pass a code or leave it out.
 */
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.erreur.WDException;

/** A media function's error; the device's error code, when it gave one, is not kept. */
public class MediaException extends WDException
{
	public MediaException(String message)
	{
		super(message);
	}

	public MediaException(String message, int code)
	{
		super(message);
	}
}
