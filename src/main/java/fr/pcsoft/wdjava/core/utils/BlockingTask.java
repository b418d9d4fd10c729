/*
 * Starts asynchronous work through launch, then waits until release is called; a stored error is
 * then thrown, and otherwise the result is read with getResult.
 */
package fr.pcsoft.wdjava.core.utils;

import java.util.concurrent.CountDownLatch;

import android.os.Looper;

import fr.pcsoft.wdjava.ui.utils.WDBoucleModale;

/** A task launched then waited for until released; execute() throws the error it was given. */
public abstract class BlockingTask
{
	/**
	 * Its count is one, so once released, later execute calls no longer wait.
	 */
	private final CountDownLatch latch=new CountDownLatch(1);
	private Object result;
	private Exception error;

	protected abstract void launch();

	public void execute() throws Exception
	{
		launch();
		// On the main thread, its messages (the result that releases the task among them) still run.
		if(Looper.myLooper()==Looper.getMainLooper())
			WDBoucleModale.attendre(()->latch.getCount()==0,-1);
		else
			latch.await();
		// setError and setResult count only when called before release.
		if(error!=null)
			throw error;
	}

	protected void setResult(Object result)
	{
		this.result=result;
	}

	protected void setError(Exception error)
	{
		this.error=error;
	}

	public Object getResult()
	{
		return result;
	}

	public void release()
	{
		latch.countDown();
	}
}
