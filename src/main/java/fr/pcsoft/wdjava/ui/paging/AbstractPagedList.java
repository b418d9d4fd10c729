package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.core.IndexConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.resources.messages.Messages;
import fr.pcsoft.wdjava.core.storage.StorageMode;
import fr.pcsoft.wdjava.database.hf.HFResultSet;
import fr.pcsoft.wdjava.database.hf.HFScrollable;
import fr.pcsoft.wdjava.ui.champs.ListControl;
import fr.pcsoft.wdjava.ui.champs.ListOwner;

public abstract class AbstractPagedList extends PagingController {

	protected static final boolean debugEnabled = false;
	
	private static final String[] errorMessages = {
			decrypt( toKeyChars("") ),
			decrypt( toKeyChars("") ),
			decrypt( toKeyChars("") ),
			decrypt( toKeyChars("") )
			};

	public AbstractPagedList(final ListOwner _parent) {
		super(_parent);
	}
	
	@Override public boolean isEnabled() {
		return true;
	}
	
	@Override protected void onInit() {}
	
	@Override public void onClose() {}
	
	protected int				batchSize		= 50;
	protected int				batchCount		= 0;
	
	protected void reloadIfNeeded() {
		if (! isLoadable())
			// La liste doit forcément être chargeable, on sort de suite
			return;

		// On regarde si on est en scrolling
		final HFScrollable pScroll = query.getScrollable();
		// Y'a t'il un navigateur actif
		final boolean twoWay = pScroll != null;

		// Si on n'est pas en scrolling alors on initialise le curseur
		if (!twoWay)
			cursor.initialize(query, pagingId, true, 16384L);

		// On mémorise l'index en cours pour s'y repositionner
		final int indexEnCours = getNavigator().getCurrentPosition(query, 0 );

		int idx;
		// On essaye de retrouver un index bon dans la liste
		for ( idx = list.getModelItemCount() - 1 ; idx >= 0  ; idx--) {
			// On récupère l'index logique de l'item
			int i = resolveIndex(idx);
			// On a un index
			if ( i >= 0 ) {
				// On teste si c'est une bonne ligne
				if ( getNavigator().goTo(i, 2) )
					// On a trouvé l'index mémorisé
					break;
			}
		}

		// On va se repositionner sur le bon enregistrement
		if ( idx < 0 ) {
			// Aucune ligne retrouvée : on réinitialise le curseur s'il était déjà en scrolling
			if ( twoWay )
				cursor.initialize(query, pagingId, true, 16384L);
		}
		else
			// On repositionne sur l'enregistrement demandé
			cursor.fetch(query, pagingId, true, 1L, 0L);

		// On informe la liste de la mise à jour
		fetchPending(true, true);

		// On se repositionne sur l'enregistrement en cours
		if ( indexEnCours >= 0 ) {
			getNavigator().goTo(indexEnCours,0);
		}
	}
	
	@Override public int updateItems(final boolean compute, final boolean flush) {
		list.invalidateDrawCache();
		
		final int idxStart = computeStartIndex(compute);

		if ( idxStart < 0 )
			((ListControl)list).listeAffiche(1);
		else 
			discardItems(idxStart);

		return idxStart;
	}
	
	@Override protected void fetchPending(final boolean trackChange, final boolean retry) {
		final WDContexte c = WDAppelContexte.getContexte();
		c.enterCall(1159, list);

		try {
			boolean reachedLastItem = cursor.isAtEnd();
			if ( ! reachedLastItem ) {
				int cursorIndex;
				final long tStart = System.currentTimeMillis();
				
				for ( int i = 0; i <= batchCount || batchCount == -1; i++) {
					if ( reachedLastItem = cursor.isAtEnd() )
						// Sitôt arrivé à la fin, on met fin à la boucle
						break;
					else {
						// On lit et ajoute une ligne
						cursorIndex = getCursorIndex();
						appendItem(list.getModelItemCount(), cursorIndex);
						cursor.fetch(query, pagingId, true, 1L, 0L);
					}
				}
				
				// Lecture rapide : on double la taille du prochain lot
				if ( (System.currentTimeMillis() - tStart) < (batchSize / 2) )
					batchCount = batchCount * 2 + 1;
			}
			if ( reachedLastItem ) {
				// On nettoie les ressources dédiées au cache
				clearCache();
				// Let's notify once all assets are loaded
				onAfterFetch();
			}
		} finally {
			c.exitCall();
		}
	}
	
	/**
	 * Called once all rows have been fetched.
	 */
	protected void onAfterFetch() {}
	
	/**
	 * Completes a refresh after the model synchronization.
	 */
	protected abstract void isComplete();
	
	/**
	 * Clears the caches used while fetching rows.
	 */
	protected abstract void clearCache();

	@Override public void onRangeChanged(final int s,final int e) {}
	
	@Override public boolean acceptObject(final WDObjet object) {
		return false;
	}
	
	@Override public int onRecordChanged(final HFResultSet rst, final String currentChange,final int l,final int c) {
		return 0;
	}

	@Override public void handleAction(final String action) {
		if (action.equalsIgnoreCase("") ) {
			// On supprime les item
			discardItems(getCurrentIndex());
			return;
		}
		if (action.equalsIgnoreCase("") ) {
			// We want to refresh the list
			updateItems(true,true);
			return;
		}
		super.handleAction(action);
	}

	@Override public void moveTo(final int i,final boolean r,final boolean b) {}

	@Override public Object getItemAtIndex(final int idx) {
		// Le nombre de lignes dans la liste
		final int modelItemCount = list.getModelItemCount();
		if ( idx >= 0 && idx < modelItemCount ) 
			// On renvoie la ligne demandée.
			return list.getItemAt(idx);

		if ( list.getModelItemCount() == 0 ) {
			// La liste est vide
			WDErreurManager.raiseError(Messages.getMessage(errorMessages[0], new String[0]) + "\n"
				+ Messages.getMessage(errorMessages[1], new String[]{ list.getName(), String.valueOf(IndexConverter.toUserIndex(idx)) }));
		} 
		
		WDErreurManager.raiseError(Messages.getMessage(errorMessages[3], new String[]{ list.getName() }) + "\n"
			+ Messages.getMessage(errorMessages[2], new String[]{ ""+ IndexConverter.toUserIndex(idx), list.getName(), "", String.valueOf(modelItemCount) }));

		return null;
	}
	
	@Override public void discardItems(final int idxRestart) {
		// Il faut que le curseur et que la requête soient bien ouverts pour qu'on puisse tout décharger.
		if ( cursor == null || query == null )
			return;
		// On force un rafraichissement de la liste
		list.invalidateDrawCache();

		clearCache();

		resetRows();
		
		if ( idxRestart >= 0 ) {
			// On supprime le nombre d'items
			adjustCount( list.getModelItemCount() - idxRestart, false);
			// On rafraichit la liste
			refresh();
			// On se place à la position demandée
			if ( idxRestart >= 0 && idxRestart < list.getItemCount() ) {
				((ListControl)list).getPosition(idxRestart+1);
			}
		}
	}

	@Override public boolean processKey(final String val) {
		if ( ! super.processKey(val) ) {
			adjustCount( list.getModelItemCount(), true);
			return false;
		} else 
			return true;
	}
	
	/**
	 * Resets the cursor internals.
	 */
	@Override public void reset() {
		// We clear all caches
		clearCache();
		// We reset our internal pointers
		count = 0;
	}
	
	@Override public void refresh() {
		// Synchronizes the list with the model
		syncModel();
		isComplete();
	}
	
	// Synchronizes the list with its model
	protected abstract void syncModel();
	
	@Override public boolean validateInput(final String val) throws WDException {
		if ( ! super.validateInput(val) ) {
			adjustCount( list.getModelItemCount(), true);
			return false;
		} else 
			return true;
	}
	
	@Override public StorageMode getStorageMode() {
		return StorageMode.MEMORY;
	}

	/*
	 * String decoding
	 */
	private static String decrypt( final char[] arrayString ) {
		final int l = arrayString.length;
		for (int i = 0; l > i; i++) {
			final char c = arrayString[i];
			final int keyIndex = i % 5;
			arrayString[i] = (char) (c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 116 : 35 : 60 : 127 : 93));
		}
		return new String(arrayString).intern();
	}

	private static char[] toKeyChars( final String s ) {
		final char[] arrayString = s.toCharArray();
		if ( arrayString.length == 1 )
			arrayString[0] = (char) (arrayString[0] ^ 0x74);
		return arrayString;
	}
}
