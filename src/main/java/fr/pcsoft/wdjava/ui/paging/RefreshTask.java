package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.utils.BackgroundTask;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;

class RefreshTask extends BackgroundTask {

	final PagingController controller;

	public RefreshTask(final PagingController pc, final int priority) {
		super(priority);
		this.controller = pc;
	}

	@Override public void execute() {
		try {
			// We count available rows from the database
			long total = controller.cursor.getConnection().countRecords(controller.cursor.getContextHandle());
			if ( total >= 0 ) {
				// On redéfinit la requête
				total = controller.cursor.redefine(1, "", null, true);
				controller.finishLoad();
			}
			
			// We store the number or rows available
			controller.count = Math.abs((int) total);
			// Let's take this opportunity to update our start index
			controller.setStart(controller.getStart());
			
			if ( controller.count > controller.list.getModelItemCount() && controller.list.getModelItemCount() < controller.getMaxCount( false ) ) {
				controller.discardItems(controller.getCurrentIndex());
			} else {
				controller.list.notifyDataSetChanged();
			}
		} catch ( final WDJNIException e ) {
			WDHF_Manager.handleError( e , controller.cursor.getConnection() );
		}
	}
	
}
