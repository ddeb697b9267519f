mvn -q -B compile || exit 1
out=$(printf '%s\n' 'Cy before' 'console /enable' 'Cy /enable' 'Cy logged line' 'console /disable' 'Cy after' |
  java -Dfile.encoding=UTF-8 -cp target/classes org.bukkit.Server 2>&1)
saves=$(grep 'saved config' <<<"$out")
pass=0 fail=0
result() { if [ $? = 0 ]; then pass=$((pass+1)); else fail=$((fail+1)); echo "FAIL: $1"; fi; }
grep -q 'has been enabled!' <<<"$out" && grep -q 'has been disabled!' <<<"$out"
result 'start and stop'
! grep -q before <<<"$saves" && [ $(grep -c 'is enabled!!!' <<<"$out") = 1 ]
result 'nothing logged before a player /enable'
grep -A1 -x '§aChat Log is enabled!!!' <<<"$out" | grep -qx 'saved config: {Data.enabled=true}'
result '/enable'
grep -Eqx 'saved config: \{ChatCy=[0-9]+: logged line, Data.enabled=true\}' <<<"$saves"
result 'chat logged'
tail -1 <<<"$saves" | grep -Eqx 'saved config: \{ChatCy=[0-9]+: logged line, Data.enabled=false\}'
result 'console /disable'
echo "$pass passed, $fail failed"
[ $fail = 0 ]
