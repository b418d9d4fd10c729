package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.erreur.WDException;

/** A media function's error; code is the device's error code when it gave one. */
public class MediaException extends WDException
{
	public final int code;

	public MediaException(String message)
	{
		this(message, 0);
	}

	public MediaException(String message, int code)
	{
		super(message);
		this.code=code;
	}
}
