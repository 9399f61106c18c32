// Stands in for a Compose text internal under its obfuscated name f_2; SwitchLambda only casts to it.
package G0

interface f_2
