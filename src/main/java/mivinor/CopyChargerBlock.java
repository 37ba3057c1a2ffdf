/*
 * Declares a public class with no fields, methods or superclass.
 */
package mivinor;

public class CopyChargerBlock
{
}
