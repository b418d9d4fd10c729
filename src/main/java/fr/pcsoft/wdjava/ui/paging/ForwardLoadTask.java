/*
 * Reads more query rows ahead in the background, adds them to the controller's count, and reloads
 * the list from the current index when it holds fewer rows than are known.
 */
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.utils.BackgroundTask;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;

class ForwardLoadTask extends BackgroundTask {

	final PagingController controller;

	public ForwardLoadTask(final PagingController pc, final int priority) {
		super(priority);
		this.controller = pc;
	}

	@Override public void execute() {
		try {
			// We force to load more rows
			final int max = Math.max(1000, controller.count);
			// Asks for 1.5 times the larger of 1000 and the count: a count of 2000 requests 3000
			// rows, while a count of 300 requests 1500.
			final long attempt = (long) (max*1.5);
			final long readRows = controller.cursor.getConnection().readAhead(controller.cursor.getContextHandle(), controller.query.getSourceHandle(), attempt, 0);

			// A read shorter than requested means no rows remain, so loading is marked finished.
			if ( readRows < attempt )
				controller.finishLoad();
				
			controller.count += readRows;
			controller.setStart(controller.getStart());
			
			if ( controller.count > controller.list.getModelItemCount() && controller.list.getModelItemCount() < controller.getMaxCount(false) ) {
				controller.discardItems(controller.getCurrentIndex());
			}
		} catch ( final WDJNIException e ) {
			// We do not interrupt when this kind of errors occur
			WDHF_Manager.handleError( e , controller.cursor.getConnection() );
		}
	}
	
}
