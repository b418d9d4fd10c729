package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.utils.BackgroundTask;

class PrefetchTask extends BackgroundTask {

	final PagingController controller;

	int savedIndex = -1;
	
	public PrefetchTask(final PagingController pc, final int priority) {
		super(priority);
		this.controller = pc;
	}

	@Override public void execute() {	
		// We save the last position
		final int previousIndex = controller.getCursorIndex();
		try {
			int startIndex;
			long readRows;
			if ( savedIndex == -1 ) {
				// We store whether we found anything in the database
				if ( !controller.cursor.locate(controller.query, true, false, 16384L) ) {
					// Rien n'est trouvé en base donc rien n'est renvoyé au client
					controller.count = 0;
					controller.finishLoad();
					controller.setStart(0);
					return;
				}
				
				controller.count = 1;
				// We store our current position
				startIndex = controller.getCursorIndex();
				
				// We read 1000 rows the first time
				controller.cursor.fetchRows(controller.query, true, false, 1000L, 0L);
				readRows = 1000L;
			} else {
				// On se replace sur la dernière position mémorisée
				controller.seek(savedIndex, true);
				startIndex = savedIndex;
				readRows = (long) (Math.max(1000, controller.count) * 1.5);
				
				// Let's fetch up to <readRows> or less if we reach the latest row
				controller.cursor.fetchRows(controller.query, true, false, readRows, 0L);
			}
			// On a atteint la fin : on compte les lignes restantes
			if ( controller.cursor.isAtEnd() ) {
				controller.seek(startIndex,false);
				int remainingRows = 0;
				// On compte le nombre de lignes
				do {
					// J'ai reçu une ligne
					if ( controller.cursor.fetchRows(controller.query, true, false, 1L, 0L) )
						// On incrémente le compteur d'enregistrements lus
						remainingRows++;
				} while ( ! controller.cursor.isAtEnd() );

				controller.finishLoad();
				controller.count = controller.count + remainingRows;
			} else {
				// Il reste potentiellement des lignes à lire
				controller.count += readRows;
				controller.restoreIndex(savedIndex);
				savedIndex = controller.getCursorIndex();
			}
			controller.setStart(controller.getStart());
		} finally {
			if ( previousIndex != -1 )
				controller.seek(previousIndex,false);
		}
	}

	@Override protected void onStop() {
		super.onStop();
		
		// Exceptions are ignored here
		if ( savedIndex >= 0 ) {
			try { 
				// On se remet au dernier index mémorisé
				controller.restoreIndex(savedIndex); 
			} catch ( final WDException e ) {
				// Do nothing
			}
		}
	}
	
}
