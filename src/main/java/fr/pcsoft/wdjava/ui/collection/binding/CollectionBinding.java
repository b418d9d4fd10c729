package fr.pcsoft.wdjava.ui.collection.binding;

import fr.pcsoft.wdjava.core.IndexConverter;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.binding.BindingPath;
import fr.pcsoft.wdjava.core.binding.PathSegment;
import fr.pcsoft.wdjava.core.binding.SegmentedPath;
import fr.pcsoft.wdjava.core.binding.StorageType;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.resources.messages.Messages;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.PCodeCaller;
import fr.pcsoft.wdjava.ui.champs.BindableField;
import fr.pcsoft.wdjava.ui.collection.Binding;

public class CollectionBinding implements Binding<IWDCollection>
{

  static private final String[] messages=new String[] {
    decodeString(prepareBuffer("")),
    decodeString(prepareBuffer("")),
    decodeString(prepareBuffer("")),
    decodeString(prepareBuffer("")),
    decodeString(prepareBuffer("")),
    decodeString(prepareBuffer(""))
  };

  private String bindingPath=null;
  private IWDCollection collection=null;
  private int addedCount=0;
  private long totalElements=0;
  private boolean enabled=false;

  private BindableField control;

  @Override
  public void addBindingItems()
  {
    if(collection!=null)
    {
      int index=control.getModelItemCount();
      long linkIndice=0;
      addedCount=0;
      while(totalElements>linkIndice)
      {
        control.addBindingItem(index);
        addedCount++;
        linkIndice++;
        index++;
      }
    }
  }

  /**
   * renvoie le sous élément du binding dont le chemin est passé en paramètre
   */
  @Override
  public WDObjet resolveElement(BindingPath path)
  {
    if(path instanceof SegmentedPath)
    {
      SegmentedPath spath=((SegmentedPath)path);
      int i=0;
      PathSegment currentPath=spath.getSegment(i);
      if(currentPath!=null)
      {
        WDObjet currentElement=currentPath.getRoot();
        // parcourt le chemin à la recherche de la première collection
        while(currentElement!=null && (currentElement.checkType(IWDCollection.class)!=collection))
        {
          currentElement=currentPath.getNext(currentElement,i);
          i++;
        }
        // on a trouvé la première collection
        if(currentElement!=null && (currentElement.checkType(IWDCollection.class)==collection))
        {
          // récupère le fils à l'aide de addedCount
          WDObjet refItem=collection.getElementByIndice(addedCount);
          if(refItem!=null)
            return currentPath.resolve(refItem,i);
        }
      }
    }
    return BindingPath.UNRESOLVED;
  }

  /**
   * appelé pour un rafraichissement de la liaison
   */
  @Override
  public void refresh(int mode)
  {
    control.removeAllBindingItem();
    updateTotal();
    addBindingItems();
  }

  /**
   * source de la liaison<br>
   * Chemin d'accès à la collection de référence<br>
   *
   * @param path
   *          le chemin de la collection<br>
   *          Si le chemin contient autre chose qu'une collection, alors l'ensemble de la liaison sera ignorée
   */
  @Override
  public void setSource(String path)
  {
    if(collection!=null)
    {
      resetCount();// modifie la valeur de addedCount
      collection=null;
    }
    if(!StringUtils.isEmpty(path))
    {
      path=path.trim();
      if(path.startsWith(""))
        path=path.substring(1);

      WDObjet target=WDIndirection.get2(path,5);
      if(target!=null)
      {
        collection=(IWDCollection)target.checkType(IWDCollection.class);
        if(collection==null)
          WDErreurManager.raiseError(Messages.getMessage(messages[5],new String[] {
            path,control.getName()
          }));
      }
    }
  }

  @Override
  public Object getItem(int index)
  {
    int size=control.getModelItemCount();
    if(index<0 || index>=size)
    {
      if(control.getModelItemCount()==0)
      {
        WDErreurManager.raiseError(Messages.getMessage(messages[0],new String[0])+"\n"
            +Messages.getMessage(messages[3],new String[] {
              control.getName(),String.valueOf(IndexConverter.toUserIndex(index))
            }));
      }
      WDErreurManager.raiseError(Messages.getMessage(messages[2],new String[] {
        control.getName()
      })
          +"\n"
          +Messages.getMessage(messages[1],new String[] {
            ""+IndexConverter.toUserIndex(index),control.getName(),"",""+size
          }));
      return null;
    }
    return control.getItemAt(index);
  }

  @Override
  public void onItemsChanged(int startIndice,int count,boolean serverChanged)
  {
  }

  @Override
  public void onRangeChanged(int startIndice,int endIndice)
  {
  }

  @Override
  public void clear()
  {
    collection=null;
    control=null;
    bindingPath=null;
  }

  @Override
  public void onItemChecked(int index,boolean state)
  {
  }

  /**
   * effectue un rechargement de la liaison si il existe
   */
  @Override
  public void reload() throws WDException
  {
    setSource(bindingPath);
    if(collection!=null)
    {
      control.initLiaisonsBinding();
      updateTotal();
      addBindingItems();
    }
  }

  /**
   * recalcule le nombre d'éléments de la collection liée
   */
  public void updateTotal()
  {
    if(collection!=null)
    {
      totalElements=collection.getNbElementTotal();
    }
  }

  @Override
  public void onDetach()
  {
  }

  @Override
  public void onVisibilityChanged(boolean visible)
  {
  }

  /**
   * Binding sur une collection
   */
  public CollectionBinding(BindableField control,String path)
  {
    super();
    this.control=control;
    bindingPath=path;
  }

  @Override
  public int getCount()
  {
    return collection!=null ? (int)collection.getNbElementTotal() : 0;
  }

  @Override
  public StorageType getStorageType()
  {
    return StorageType.MEMORY;
  }

  @Override
  public boolean isRangeSelected(int startIndice,int endIndice)
  {
    return false;
  }

  /**
   * vrai si la collection liée est non null
   */
  public boolean hasCollection()
  {
    return collection!=null;
  }

  @Override
  public IWDCollection getCollection()
  {
    return collection;
  }

  @Override
  public boolean containsValue(WDObjet value)
  {
    return false;
  }

  /**
   * réagit à un événement puis rafraîchit la liaison
   */
  @Override
  public void onEvent(String eventName)
  {
    if(eventName.equalsIgnoreCase(messages[4]))
      ((PCodeCaller)control).appelPCode(14);

    refresh(0);
  }

  /**
   * réinitialise le nombre d'éléments déjà ajoutés pour la liaison
   */
  @Override
  public void resetCount()
  {
    addedCount=0;
  }

  @Override
  public boolean isItemVisible(int index)
  {
    return false;
  }

  @Override
  public boolean isItemEnabled(int index)
  {
    return false;
  }

  @Override
  public boolean isEmpty()
  {
    return false;
  }

  /**
   * renvoie le nombre d'éléments de la collection liée
   */
  public int size()
  {
    return getCount();
  }

  /**
   * Retourne l'état actuel d'activation de la liaison.
   * 
   * @return <code>true</code> si la liaison est activée, <code>false</code> sinon.
   */
  public boolean isActive()
  {
    return true;
  }

  /**
   * Renvoie l'état d'activation du binding. Par défaut un binding est désactivé (enabled=false)
   */
  @Override
  public boolean isEnabled()
  {
    return enabled;
  }

  @Override
  public String getName()
  {
    return bindingPath;
  }

  public final void setEnabled(boolean b)
  {
    this.enabled=b;
  }

  @Override
  public void onItemStateChanged(int index,boolean state,boolean all)
  {
  }

  @Override
  public boolean isReadOnly()
  {
    return false;
  }

  @Override
  public void onRelease()
  {
  }

  // décode une chaîne chiffrée par XOR avec une clé cyclique de 5 valeurs
  private static String decodeString( char[] buffer )
  {
    for( int i=0,len=buffer.length; i<len; i++ )
    {
      int key;
      switch(i%5)
      {
        case 0:
          key=30;
          break;
        case 1:
          key=114;
          break;
        case 2:
          key=89;
          break;
        case 3:
          key=79;
          break;
        default:
          key=28;
          break;
      }
      buffer[i]^=key;
    }
    return new String(buffer).intern();
  }

  private static char[] prepareBuffer(String s)
  {
    char[] sc=s.toCharArray();
    if(sc.length==1)
      sc[0]^=0x1c;
    return sc;
  }


}
