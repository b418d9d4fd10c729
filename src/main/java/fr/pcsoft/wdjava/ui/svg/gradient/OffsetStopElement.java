/*
 * Records the offset float of a gradient stop and accepts only the offset attribute. It acts as a
 * leaf node: added children are dropped, and the child list is an immutable empty list.
 */
package fr.pcsoft.wdjava.ui.svg.gradient;

import java.util.Collections;
import java.util.List;

import fr.pcsoft.wdjava.core.debug.DebugAssert;

final class OffsetStopElement extends SvgElement
{

  static private final String errorPrefix=decodeString(prepareBuffer(""));

  /**
   * Stays 0 until setFloatValue receives the offset attribute.
   */
  public float offset=0.0f;

  @Override
  public void setFloatValue(AttributeType attrType, float value) throws SvgException
  {
    DebugAssert.assertTrue(attrType==AttributeType.offset,errorPrefix+attrType.name());
    if(attrType==AttributeType.offset)
      this.offset=value;
  }

  /**
   * Children are discarded without error, which matches getChildren returning none.
   */
  @Override
  public void addChild(SvgNode child) throws SvgException
  {
  }

  @Override
  public List<SvgNode> getChildren()
  {
    return Collections.emptyList();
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
          key=117;
          break;
        case 1:
          key=20;
          break;
        case 2:
          key=101;
          break;
        case 3:
          key=22;
          break;
        default:
          key=5;
          break;
      }
      buffer[i]^=key;
    }
    return new String(buffer).intern();
  }

  private static char[] prepareBuffer(String s)
  {
    char[] sc=s.toCharArray();
    // A one-character input is XORed here and then again by decodeString.
    if(sc.length==1)
      sc[0]^=5;
    return sc;
  }

}
