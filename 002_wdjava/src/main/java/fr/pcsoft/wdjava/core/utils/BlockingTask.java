package fr.pcsoft.wdjava.core.utils;

import java.util.concurrent.CountDownLatch;

/** A task launched then waited for until released; execute() throws the error it was given. */
public abstract class BlockingTask
{
	private final CountDownLatch latch=new CountDownLatch(1);
	private Object result;
	private Exception error;

	protected abstract void launch();

	public void execute() throws Exception
	{
		launch();
		latch.await();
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
