/*
 * Holds the data of a gradient stop element: four LengthValue stops set through setStop by
 * attribute type, an optional transform Matrix and an href string. setStop throws SvgException
 * when the end or offset stop is negative. release runs the superclass release, then releases each
 * stored length and clears every field.
 */
package fr.pcsoft.wdjava.ui.svg.gradient;

import android.graphics.Matrix;

import fr.pcsoft.wdjava.core.debug.DebugAssert;

final class GradientStopElement extends SvgElement implements Transformable
{

  static private final String[] messages=new String[] {
    decodeString(prepareBuffer("")),
    decodeString(prepareBuffer("")),
    decodeString(prepareBuffer(""))
  };


  LengthValue startStop;
  LengthValue midStop;

  LengthValue endStop;
  LengthValue offsetStop;
  private Matrix transform=null;

  private String href=null;

  /**
   * Each non-null stop is released and then nulled, so a second call skips those stops instead of
   * releasing them again.
   */
  @Override
  public void release()
  {
    super.release();
    transform=null;
    href=null;
    if(this.startStop!=null)
    {
      this.startStop.release();
      this.startStop=null;
    }
    if(this.midStop!=null)
    {
      this.midStop.release();
      this.midStop=null;
    }
    if(this.endStop!=null)
    {
      this.endStop.release();
      this.endStop=null;
    }
    if(this.offsetStop!=null)
    {
      this.offsetStop.release();
      this.offsetStop=null;
    }
  }

  @Override
  public void setStop(AttributeType type, LengthValue stop) throws SvgException
  {
    switch(type)
    {
      case startValue:
        this.startStop=stop;
        break;
      case midValue:
        this.midStop=stop;
        break;
      case endValue:
        this.endStop=stop;
        // The end value is assigned before this check, so a negative value such as -1f stays
        // stored even though SvgException is thrown.
        if(stop.getValue()<0f)
          throw new SvgException(messages[2]);
        break;
      case offsetValue:
        this.offsetStop=stop;
        if(stop.getValue()<0f)
          throw new SvgException(messages[1]);
        break;
      default:
        // Any other attribute type only triggers a debug assertion and leaves every field
        // unchanged.
        DebugAssert.fail(messages[0]+type.name());
        break;
    }
  }
  @Override
  public void setTransform(Matrix transform)
  {
    this.transform=transform;
  }

  @Override
  public void setStringAttribute(AttributeType attrType, String value) throws SvgException
  {
    // Only href is stored; any other type fails the debug assertion and is otherwise ignored.
    DebugAssert.assertTrue(attrType==AttributeType.href ,messages[0]+attrType.name());
    if(attrType==AttributeType.href)
      this.href=value;
  }

  @Override
  public Matrix getTransform()
  {
    return transform;
  }

  public final String getHref()
  {
    return href;
  }

  // décode une chaîne chiffrée par XOR avec une clé cyclique de 5 valeurs
  private static String decodeString(char[] buffer)
  {
    for(int i=0,len=buffer.length;i<len;i++)
    {
      int key;
      switch(i%5)
      {
        case 0:
          key=52;
          break;
        case 1:
          key=59;
          break;
        case 2:
          key=31;
          break;
        case 3:
          key=105;
          break;
        default:
          key=44;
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
      sc[0]^=0x2c;
    return sc;
  }
}
