/*
 * Splits text into sentences at each period or question mark.
 */
import java.util.StringTokenizer;

/*******************************************
  附加的物件
  (字串分析器)
*******************************************/
final class StringAnalyst extends StringTokenizer
{
    StringAnalyst(String in)
    { 
		super(in,".?");
	}
}
